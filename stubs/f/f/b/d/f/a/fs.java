// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.f.a;

public final class fs {
  public static fs.Flag<Boolean> X2, p4, y1;

  public static final class Flag<T> {}
}
