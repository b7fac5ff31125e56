// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.f.a;

import android.os.IInterface;
import java.util.List;

public final class aa1 extends gw {
  public String c;
  public m51 d;
  public r51 e;

  public final String a() { return null; }
  public final List<?> b() { return null; }
  public final String e() { return null; }
  public final IInterface f() { return null; }
  public final String h() { return null; }
  public final double i() { return 0; }
  public final String j() { return null; }
  public final String k() { return null; }
  public final String l() { return null; }
  public final IInterface m() { return null; }
  public final IInterface n() { return null; }
  public final IInterface x() { return null; }
  public final List<?> y() { return null; }
  public final boolean R() { return false; }
  public final void x4() {}
  public final boolean y4() { return false; }
  public final void z4(aq listener) {}
  public final void A4(ew listener) {}
}
