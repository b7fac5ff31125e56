// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.c;

import android.os.Bundle;
import android.os.Parcel;

public final class l {
  public static void B(Parcel parcel, int id, Bundle value, boolean writeNull) {}
  public static void F(Parcel parcel, int id, String value, boolean writeNull) {}
  public static void M1(Parcel parcel, int start) {}
  public static void N2(String message) {}
  public static void Q2(String message, Throwable t) {}
  public static int R0(Parcel parcel, int header) { return 0; }
  public static Object c2(int code, String message, Object cause) { return null; }
}
