// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.f.a;

public final class ft2 extends oz2<gt2, ft2> implements x03 {
  public ft2(Object ignored) { super(null); }
}
