/*
 * Creates a javax.crypto Mac for the given algorithm, from the given provider when one is passed
 * and through the standard provider lookup when it is null; an unknown algorithm throws
 * GeneralSecurityException.
 */
package f.f.b.d.f.a;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Mac;

public final class gx2
        implements hx2 {
  @Override
  public final Object a(String algorithm, Provider provider) throws GeneralSecurityException {
    Mac mac = provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
    return mac;
  }
}
