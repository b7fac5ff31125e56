/*
 * Builder for hu2 messages; both constructors start from hu2.D(), and the fu2 argument is ignored.
 */
package f.f.b.d.f.a;

public final class gu2
        extends oz2<hu2, gu2>
        implements x03 {
  public gu2() {
    super(hu2.D());
  }

  public gu2(fu2 ignored) {
    super(hu2.D());
  }
}
