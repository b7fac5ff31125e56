/*
 * Binder stub that decodes transactions for a native custom template ad. It answers them by
 * casting itself to y91 and using its r51 asset holder d, its m51 engine f_3 and its Context c.
 * Each handled code writes no exception before any result and returns true, and an unknown code
 * returns false. The asset maps are fetched under the r51 lock, but lookups and key reads on them
 * run after that lock is released.
 */
package f.f.b.d.f.a;

import android.content.Context;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import java.util.Arrays;
import java.util.List;

public abstract class gv extends f63 implements hv {

  public gv() {
    super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
  }

  @Override
  public final boolean w4(int code, Parcel data, Parcel reply, int flags)
          throws RemoteException {
    switch (code) {
    case 1 :
    {
      // Looks up a text asset by name; a missing key yields a null string in the reply.
      String key = data.readString();
      r51 assets = ((y91) this).d;
      androidx.collection.SimpleArrayMap<String, String> strings;
      synchronized (assets) {
        strings = assets.u;
      }
      String str = strings.getOrDefault(key, null);
      reply.writeNoException();
      reply.writeString(str);
      return true;
    }
    case 2 :
    {
      // Looks up an image asset by name and casts the fu value to tu; a missing key passes null to
      // g63.d.
      String key = data.readString();
      r51 assets = ((y91) this).d;
      androidx.collection.SimpleArrayMap<String, fu> images;
      synchronized (assets) {
        images = assets.t;
      }
      tu image = (tu) images.getOrDefault(key, null);
      reply.writeNoException();
      g63.d(reply, image);
      return true;
    }
      case 3:
      {
        y91 ad = (y91) this;
        r51 assets = ad.d;
        androidx.collection.SimpleArrayMap<String, fu> images;
        synchronized (assets) {
          images = assets.t;
        }
        r51 assets2 = ad.d;
        androidx.collection.SimpleArrayMap<String, String> strings;
        synchronized (assets2) {
          strings = assets2.u;
        }
        // Names are laid out images first, then strings: with 2 images and 3 strings, slots 0-1
        // hold image keys and 2-4 text keys. A name present in both maps appears twice.
        String[] names = new String[images.size() + strings.size()];
        int i = 0;
        int j = 0;
        int pos = 0;
        while (i < images.size()) {
          names[pos] = (String) images.keyAt(i);
          i++;
          pos++;
        }
        while (j < strings.size()) {
          names[pos] = (String) strings.keyAt(j);
          j++;
          pos++;
        }
        java.util.List<String> list = Arrays.asList(names);
        reply.writeNoException();
        reply.writeStringList(list);
        return true;
      }
      case 4:
      {
        String str = ((y91) this).d.j();
        reply.writeNoException();
        reply.writeString(str);
        return true;
      }
    case 5 :
    {
      ((y91) this).x4(data.readString());
      reply.writeNoException();
      return true;
    }
    case 6 :
    {
      ((y91) this).h();
      reply.writeNoException();
      return true;
    }
    case 7 :
    {
      IInterface controller = ((y91) this).d.v();
      reply.writeNoException();
      g63.d(reply, controller);
      return true;
    }
    case 8 :
    {
      final y91 ad = (y91) this;
      // Destroys the engine when there is one, then clears both references, so a later code 12
      // call sees no engine and skips the m.c() check.
      m51 engine = ad.f_3;
      if (engine != null) {
        engine.b();
      }
      ad.f_3 = null;
      ad.e = null;
      reply.writeNoException();
      return true;
    }
    case 9 :
    {
      final y91 ad = (y91) this;
      Context context = ad.c;
      // Wraps the stored context in a b so it can be written to the reply as an interface.
      f.f.b.d.d.b wrapper = new f.f.b.d.d.b<>(context);
      reply.writeNoException();
      g63.d(reply, wrapper);
      return true;
    }
    case 10 :
    {
      // Converts the strong binder to an a through a_2.S and sends K's boolean back as 1 or 0.
      f.f.b.d.d.a wrapped =
          f.f.b.d.d.a.a_2.S(data.readStrongBinder());
      boolean result = ((y91) this).K(wrapped);
      reply.writeNoException();
      // only reads the field; the value is unused
      ClassLoader loader = g63.a;
      reply.writeInt(result ? 1 : 0);
      return true;
    }
    case 11 :
    {
      reply.writeNoException();
      g63.d(reply, null);
      return true;
    }
    case 12 :
    {
      final y91 ad = (y91) this;
      // The result is true only when there is no engine or its m.c() holds, and also d.m() is
      // non-null and d.k() is null. For example, an engine whose m.c() is false gives 0 whatever
      // the assets hold.
      boolean result = ad.f_3 == null || ad.f_3.m.c();
      if (result) {
        if (ad.d.m() != null && ad.d.k() == null) {
            result = true;
        }
        else {
          result = false;
        }
      }
      reply.writeNoException();
      // only reads the field; the value is unused
      ClassLoader loader = g63.a;
      reply.writeInt(result ? 1 : 0);
      return true;
    }
    case 13 :
    {
      final y91 ad = (y91) this;
      // Starts the session through the shared B.v only when d.n() is non-null; onSdkLoaded is then
      // sent only if flag fs.X2 is on and d.m() exists. A missing session is logged and replies 0.
      f.f.b.d.d.a session = ad.d.n();
      boolean result = session != null;
      if (result) {
        f.f.b.d.a.a0.u.B.v.f0(session);
        if (do_.d.c.a(fs.X2).booleanValue()) {
          if (ad.d.m() != null) {
              ad.d.m().g("onSdkLoaded", new androidx.collection.ArrayMap<>());
          }
        }
      }
      else {
        f.f.b.d.c.l.N2("Trying to start OMID session before creation.");
      }
      reply.writeNoException();
      // only reads the field; the value is unused
      ClassLoader loader = g63.a;
      reply.writeInt(result ? 1 : 0);
      return true;
    }
    case 14 :
    {
      f.f.b.d.d.a wrapped =
          f.f.b.d.d.a.a_2.S(data.readStrongBinder());
      final y91 ad = (y91) this;
      // Unwraps the binder argument; only a View target, with both a session and an engine
      // present, reaches f_3.d, and otherwise the call does nothing but still succeeds.
      Object parent = f.f.b.d.d.b.h0(wrapped);
      if (parent instanceof View) {
        boolean hasSession = ad.d.n() != null;
        if (hasSession && ad.f_3 != null) {
          ad.f_3.d((View) parent);
        }
      }
      reply.writeNoException();
      return true;
    }
    case 15 :
    {
      ((y91) this).y4();
      reply.writeNoException();
      return true;
    }
    default :
      return false;
    }
  }
}
