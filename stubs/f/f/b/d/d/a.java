// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.d;

import android.os.IBinder;
import android.os.IInterface;

public interface a extends IInterface {
  abstract class a_2 {
    public static a S(IBinder binder) { return null; }
  }
}
