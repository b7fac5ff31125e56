// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.f.a;

public final class hu2 extends rz2<hu2, gu2> implements x03 {
  public static hu2 D() { return null; }

  @Override
  protected final Object u(int method, Object arg0, Object arg1) { return null; }
}
