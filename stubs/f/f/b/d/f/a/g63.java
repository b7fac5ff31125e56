// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.f.a;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class g63 {
  public static final ClassLoader a = null;

  public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) { return null; }

  public static void c(Parcel parcel, Parcelable value) {}

  public static void d(Parcel parcel, IInterface value) {}
}
