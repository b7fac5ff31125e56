/*
 * Binder stub for a unified native ad. It serves each transaction code by casting itself to aa1
 * and calling its getters, its m51 engine d or its member e. Arguments arrive as Bundles, strong
 * binders or nothing, and results go back as strings, lists, a double, ints or interfaces, each
 * after writeNoException. Calls on engine.k (codes 22, 25, 26 and 27) run under the engine's lock,
 * while the other engine calls do not. Codes not listed, including 1, return false.
 */
package f.f.b.d.f.a;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class gw extends f63 implements hw {
  public gw() {
    super("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
  }

  @Override
  public final boolean w4(final int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
      case 2 :
      {
        String str = ((aa1) this).a();
        reply.writeNoException();
        reply.writeString(str);
        return true;
      }
      case 3 :
      {
        List<?> list = ((aa1) this).b();
        reply.writeNoException();
        reply.writeList(list);
        return true;
      }
      case 4 :
      {
        String str = ((aa1) this).e();
        reply.writeNoException();
        reply.writeString(str);
        return true;
      }
      case 5 :
      {
        IInterface icon = ((aa1) this).f();
        reply.writeNoException();
        g63.d(reply, icon);
        return true;
      }
      case 6 :
      {
        String str = ((aa1) this).k();
        reply.writeNoException();
        reply.writeString(str);
        return true;
      }
      case 7 :
      {
        String str = ((aa1) this).h();
        reply.writeNoException();
        reply.writeString(str);
        return true;
      }
      case 8 :
      {
        double value = ((aa1) this).i();
        reply.writeNoException();
        reply.writeDouble(value);
        return true;
      }
      case 9 :
      {
        String str = ((aa1) this).j();
        reply.writeNoException();
        reply.writeString(str);
        return true;
      }
      case 10 :
      {
        String str = ((aa1) this).l();
        reply.writeNoException();
        reply.writeString(str);
        return true;
      }
      case 11 :
      {
        IInterface result = ((aa1) this).n();
        reply.writeNoException();
        g63.d(reply, result);
        return true;
      }
      case 12 :
      {
        // Reads the c field directly, with no lock or getter.
        String str = ((aa1) this).c;
        reply.writeNoException();
        reply.writeString(str);
        return true;
      }
      case 13 :
      {
        ((aa1) this).d.b();
        reply.writeNoException();
        return true;
      }
      case 14 :
      {
        IInterface result = ((aa1) this).m();
        reply.writeNoException();
        g63.d(reply, result);
        return true;
      }
      case 15 :
      {
        // Bundles for codes 15 to 17 are read through g63.a with Bundle.CREATOR and handed to
        // engine g, h and i; only h's boolean comes back, as 1 or 0.
        Bundle bundle = g63.a(data, Bundle.CREATOR);
        ((aa1) this).d.g(bundle);
        reply.writeNoException();
        return true;
      }
      case 16 :
      {
        Bundle bundle = g63.a(data, Bundle.CREATOR);
        boolean result = ((aa1) this).d.h(bundle);
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return true;
      }
      case 17 :
      {
        Bundle bundle = g63.a(data, Bundle.CREATOR);
        ((aa1) this).d.i(bundle);
        reply.writeNoException();
        return true;
      }
      case 18 :
      {
        m51 engine = ((aa1) this).d;
        // Wraps the engine object itself in a b so the caller receives it as an interface.
        f.f.b.d.d.b wrapper = new f.f.b.d.d.b<>(engine);
        reply.writeNoException();
        g63.d(reply, wrapper);
        return true;
      }
      case 19 :
      {
        IInterface result = ((aa1) this).e.i();
        reply.writeNoException();
        g63.d(reply, result);
        return true;
      }
      case 20 :
      {
        Bundle extras = ((aa1) this).e.f();
        reply.writeNoException();
        // Writes the Bundle with g63.c, unlike the interface replies, which go through g63.d.
        g63.c(reply, extras);
        return true;
      }
      case 21 :
      {
        // A null binder gives a null listener; an in-process ew is used directly, and any other
        // binder is wrapped in a cw proxy.
        IBinder binder = data.readStrongBinder();
        ew listener = null;
        if (binder != null) {
          IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
          if (local instanceof ew) {
            listener = (ew) local;
          } else {
            listener = new cw(binder);
          }
        }
        ((aa1) this).A4(listener);
        reply.writeNoException();
        return true;
      }
      case 22 :
      {
        m51 engine = ((aa1) this).d;
        synchronized (engine) {
          engine.k.o();
        }
        reply.writeNoException();
        return true;
      }
      case 23 :
      {
        List<?> list = ((aa1) this).y();
        reply.writeNoException();
        reply.writeList(list);
        return true;
      }
      case 24 :
      {
        // The boolean is encoded as 1 for true and 0 for false.
        boolean result = ((aa1) this).R();
        reply.writeNoException();
        // only reads the field; the value is unused
        ClassLoader loader = g63.a;
        reply.writeInt(result ? 1 : 0);
        return true;
      }
      case 25 :
      {
        // tq.x4 turns the binder into a qp, which is then set on engine.k under the engine lock.
        qp listener = tq.x4(data.readStrongBinder());
        m51 engine = ((aa1) this).d;
        synchronized (engine) {
          engine.k.t(listener);
        }
        reply.writeNoException();
        return true;
      }
      case 26 :
      {
        // Same resolution as code 21: a null binder gives null, a local op is used as is, and any
        // other binder is wrapped in np.
        IBinder binder = data.readStrongBinder();
        op listener = null;
        if (binder != null) {
          IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
          if (local instanceof op) {
            listener = (op) local;
          } else {
            listener = new np(binder);
          }
        }
        m51 engine = ((aa1) this).d;
        synchronized (engine) {
          engine.k.h(listener);
        }
        reply.writeNoException();
        return true;
      }
      case 27 :
      {
        m51 engine = ((aa1) this).d;
        synchronized (engine) {
          engine.k.e();
        }
        reply.writeNoException();
        return true;
      }
      case 28 :
      {
        ((aa1) this).x4();
        reply.writeNoException();
        return true;
      }
      case 29 :
      {
        IInterface result = ((aa1) this).x();
        reply.writeNoException();
        g63.d(reply, result);
        return true;
      }
      case 30 :
      {
        boolean result = ((aa1) this).y4();
        reply.writeNoException();
        // only reads the field; the value is unused
        ClassLoader loader = g63.a;
        reply.writeInt(result ? 1 : 0);
        return true;
      }
      case 31 :
      {
        final aa1 ad = (aa1) this;
        IInterface mediaContent = null;
        // Media content is returned only while flag fs.p4 is on; otherwise a null interface is
        // written.
        if (do_.d.c.a(fs.p4).booleanValue()) {
          mediaContent = ad.d.f_3;
        }
        reply.writeNoException();
        g63.d(reply, mediaContent);
        return true;
      }
      case 32 :
      {
        // zp.x4 turns the binder into an aq, which z4 receives without any engine lock.
        aq listener = zp.x4(data.readStrongBinder());
        ((aa1) this).z4(listener);
        reply.writeNoException();
        return true;
      }
      default :
        return false;
    }
  }
}
