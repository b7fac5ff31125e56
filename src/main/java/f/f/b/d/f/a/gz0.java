/*
 * Listener set for iz0 listeners, each paired in an r11; it adds nothing beyond passing them to
 * the yz0 constructor.
 */
package f.f.b.d.f.a;

import java.util.Set;

public final class gz0
        extends yz0<iz0> {
  public gz0(Set<r11<iz0>> listeners) {
    super(listeners);
  }
}
