// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.f.a;

import java.util.concurrent.Executor;

public final class vg {
  public static <V> tn2<V> a(V value) { return null; }

  public static <O> tn2<O> p(tn2<?> input, Object function, Executor executor) { return null; }
}
