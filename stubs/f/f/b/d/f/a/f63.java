// Compile-only shape of a Google Mobile Ads internal type, named as src/main/java/f/f/b/d/f/a uses it; no job runs it.
package f.f.b.d.f.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class f63 extends Binder implements IInterface {
  public f63(String descriptor) {}

  @Override
  public IBinder asBinder() { return null; }

  public abstract boolean w4(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
