// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.f.a;

public final class ev1 {
  public ev1(f.f.b.d.c.q.a clock, e82 config) {}
}
