/*
 * Holder pairing a required dz2 registry with mutable int, long and Object slots; a null registry
 * throws NullPointerException.
 */
package f.f.b.d.f.a;

import java.util.Objects;

public final class gy2 {
  public final dz2 d;
  public Object c;
  public long b;
  public int a;

  public gy2(dz2 registry) {
    Objects.requireNonNull(registry);
    this.d = registry;
  }
}
