// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.f.a;

public abstract class rz2<MessageType extends rz2<MessageType, BuilderType>, BuilderType extends oz2<MessageType, BuilderType>> {
  protected static <T extends rz2<T, ?>> T n(T defaultInstance, qy2 data, dz2 registry) throws d03 { return null; }
  protected static <T extends rz2<?, ?>> void t(Class<T> type, T defaultInstance) {}
  protected final BuilderType o() { return null; }
  protected abstract Object u(int method, Object arg0, Object arg1);
}
