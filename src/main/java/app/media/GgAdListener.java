package app.media;

import android.util.Log;

/**
 * The adapter argument is not kept. Callbacks only log under "GGADS", and a() ignores the error.
 */
public class GgAdListener implements f.g.b.g.b.c_2 {
    public GgAdListener(MixedVideoAdapter mixedVideoAdapter) {
    }

    @Override
    public void a(f.g.b.l.a.a adError) {
    }

    @Override
    public void b() {
        Log.d("GGADS", "Ad Loaded");
    }

    @Override
    public void c() {
        Log.d("GGADS", "Uii Opened");
    }

    @Override
    public void d() {
        Log.d("GGADS", "Ad Ready for refresh");
    }

    @Override
    public void f() {
        Log.d("GGADS", "Uii closed");
    }
}
