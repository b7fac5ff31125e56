// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.c.o.u;

import android.os.Parcelable;

public abstract class a implements Parcelable {
  @Override
  public int describeContents() { return 0; }
}
