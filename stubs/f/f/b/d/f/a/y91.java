// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.f.a;

import android.content.Context;

public final class y91 extends gv {
  public Context c;
  public r51 d;
  public Object e;
  public m51 f_3;

  public final void x4(String name) {}

  public final void h() {}

  public final boolean K(f.f.b.d.d.a view) { return false; }

  public final void y4() {}
}
