/*
 * Supplies a future of d02<Bundle>. While flag fs.y1 is on it returns vg.a(null); otherwise it
 * maps the yb0 source's g() future through ew1.a on the given executor.
 */
package f.f.b.d.f.a;

import android.os.Bundle;

import java.util.concurrent.Executor;

public final class gw1 implements e02<d02<Bundle>> {
  public final Executor a;
  public final yb0 b;

  public gw1(Executor executor, yb0 source) {
    this.a = executor;
    this.b = source;
  }

  @Override
  public final tn2<d02<Bundle>> zza() {
    return do_.d.c.a(fs.y1).booleanValue() ? vg.a(null) : vg.p(this.b.g(), ew1.a, this.a);
  }
}
