// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.f.a;

import android.os.Bundle;
import android.os.IInterface;
import androidx.collection.SimpleArrayMap;

public final class r51 {
  public SimpleArrayMap<String, fu> t;
  public SimpleArrayMap<String, String> u;

  public final Bundle f() { return null; }
  public final IInterface i() { return null; }
  public final String j() { return null; }
  public final Object k() { return null; }
  public final bi0 m() { return null; }
  public final f.f.b.d.d.a n() { return null; }
  public final IInterface v() { return null; }
}
