/*
 * Supplies an hy1 future by handing a new fy1, built with this instance, to the un2 a.
 */
package f.f.b.d.f.a;

public final class gy1
        implements e02<hy1> {
  public final un2 a;
  public final m72 b;

  public gy1(un2 executor, m72 config) {
    this.a = executor;
    this.b = config;
  }

  @Override
  public final tn2<hy1> zza() {
    return this.a.a(new fy1(this));
  }
}
