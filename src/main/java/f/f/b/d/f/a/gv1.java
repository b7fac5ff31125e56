/*
 * Factory that builds an ev1 from the first provider's value and the e82 returned by a() after
 * casting the second provider to nv0.
 */
package f.f.b.d.f.a;

public final class gv1 implements m43 {
  public final s43<f.f.b.d.c.q.a> a;
  
  
  public final s43<e82> b;

  public gv1(s43<f.f.b.d.c.q.a> provider, s43<e82> provider2)
  {this.a = provider;this.b = provider2;}

  @Override
  public final Object c() {
    return new ev1(this.a.c(),((nv0) this.b).a());
  }

}
