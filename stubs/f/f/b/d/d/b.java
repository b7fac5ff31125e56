// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.d;

import android.os.IBinder;

public final class b<T> implements a {
  public b(T wrapped) {}

  public static Object h0(a wrapper) { return null; }

  @Override
  public final IBinder asBinder() { return null; }
}
