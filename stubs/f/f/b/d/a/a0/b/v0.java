// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.a.a0.b;

import android.content.Context;

public final class v0 {
  public v0(Context context, String version, String url) {}

  public final void b() {}
}
