// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.f.a;

public final class hw2 extends rz2<hw2, gw2> implements x03 {
  public static hw2 z() { return null; }

  @Override
  protected final Object u(int method, Object arg0, Object arg1) { return null; }
}
