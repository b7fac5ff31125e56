/*
 * Listener interface receiving en events, with parameters non-null by default under the
 * annotation.
 */
package f.f.b.d.f.a;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface gy0 {
  void k(en event);
}
