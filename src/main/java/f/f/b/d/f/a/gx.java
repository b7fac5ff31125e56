/*
 * Future callback that, on success, casts the result to a URL string and runs a v0 built from the
 * view's context and q().c with that URL; failures are ignored.
 */
package f.f.b.d.f.a;

public final class gx implements ln2 {
  public final bi0 a;

  public gx(bi0 view) {
    this.a = view;
  }

  @Override
  public final void a(Object result) {
    String url = (String) result;
    new f.f.b.d.a.a0.b.v0(this.a.getContext(), this.a.q().c, url).b();
  }

  @Override
  public final void b(Throwable t) {}
}
