/*
 * Parcelable pairing a string and a Bundle, recreated through hz. writeToParcel opens a header
 * with R0, writes the string as field 1 and the Bundle as field 2, then closes the header with M1
 * using the token R0 returned, so those two calls must bracket the field writes.
 */
package f.f.b.d.f.a;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class gz extends f.f.b.d.c.o.u.a {
  public static final Parcelable.Creator<gz> CREATOR = new hz();
  public final String c;
  public final Bundle d;

  public gz(String text, Bundle extras) {
    this.c = text;
    this.d = extras;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int token = f.f.b.d.c.l.R0(parcel, 20293);
    f.f.b.d.c.l.F(parcel, 1, this.c, false);
    f.f.b.d.c.l.B(parcel, 2, this.d, false);
    f.f.b.d.c.l.M1(parcel, token);
  }
}
