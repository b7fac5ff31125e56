// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.f.a;

public abstract class oz2<MessageType extends rz2<MessageType, BuilderType>, BuilderType extends oz2<MessageType, BuilderType>> {
  protected oz2(MessageType defaultInstance) {}
}
