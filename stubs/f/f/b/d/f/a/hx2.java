// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.f.a;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface hx2 {
  Object a(String algorithm, Provider provider) throws GeneralSecurityException;
}
