// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.f.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class hz implements Parcelable.Creator<gz> {
  @Override
  public final gz createFromParcel(Parcel parcel) { return null; }

  @Override
  public final gz[] newArray(int size) { return null; }
}
