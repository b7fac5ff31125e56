/*
 * Holds one shared hu1 instance, created when the class loads.
 */
package f.f.b.d.f.a;

public final class gu1 {
  public static final hu1 a = new hu1();
}
