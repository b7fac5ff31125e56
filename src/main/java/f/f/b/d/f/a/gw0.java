/*
 * Shared callback that passes the result of c2(11, null, null) to a0 on the lw0 it is given.
 */
package f.f.b.d.f.a;

public final class gw0 implements xz0 {
  public static final xz0 a = new gw0();

  @Override
  public final void a(Object object) {
    ((lw0) object).a0(f.f.b.d.c.l.c2(11, null, null));
  }
}
