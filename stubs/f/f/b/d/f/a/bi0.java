// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.f.a;

import android.content.Context;
import java.util.Map;

public interface bi0 {
  Context getContext();

  Q q();

  void g(String event, Map<String, ?> params);

  final class Q {
    public String c;
  }
}
