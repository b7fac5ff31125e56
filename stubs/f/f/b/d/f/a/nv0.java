// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.f.a;

public final class nv0 implements m43 {
  @Override
  public final Object c() { return null; }

  public final e82 a() { return null; }
}
