// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.f.a;

public final class do_ {
  public static do_ d;
  public C c;

  public static final class C {
    public final <T> T a(fs.Flag<T> flag) { return null; }
  }
}
