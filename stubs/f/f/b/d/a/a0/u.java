// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.a.a0;

public final class u {
  public static u B;
  public V v;

  public static final class V {
    public final void f0(f.f.b.d.d.a session) {}
  }
}
