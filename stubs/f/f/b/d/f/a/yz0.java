// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.f.a;

import java.util.Set;

public class yz0<ListenerT> {
  public yz0(Set<r11<ListenerT>> listeners) {}
}
