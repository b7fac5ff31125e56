// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.f.a;

public final class fv2 extends oz2<gv2, fv2> implements x03 {
  public fv2() { super(null); }
}
