/*
 * Factory whose c call pulls a listener and an Executor from its two providers each time and pairs
 * them in a new r11.
 */
package f.f.b.d.f.a;

import java.util.concurrent.Executor;

public final class gu0
        implements m43 {
  public final s43<xy0> a;
  public final s43<Executor> b;

  public gu0(s43<xy0> listenerProvider, s43<Executor> executorProvider) {
    this.a = listenerProvider;
    this.b = executorProvider;
  }

  @Override
  public final Object c() {
    xy0 listener = (xy0) this.a.c();
    Executor executor = (Executor)this.b.c();
    return new r11<>(listener,executor);
  }
}
