// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.f.a;

import java.util.concurrent.Callable;

public final class fy1 implements Callable<hy1> {
  public fy1(gy1 source) {}

  @Override
  public final hy1 call() { return null; }
}
