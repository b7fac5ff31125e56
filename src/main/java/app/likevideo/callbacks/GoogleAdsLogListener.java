package app.likevideo.callbacks;

import android.util.Log;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;

/**
 * Logs ad events on the video playback screen.
 */
public class GoogleAdsLogListener implements f.g.b.g.b.c_2 {
    /**
     * The activity is not kept; this listener only logs.
     */
    public GoogleAdsLogListener(LikePlayVideoActivity activity) {}

    /**
     * Errors are dropped without any log.
     */
    @Override
    public void a(f.g.b.l.a.a error) {}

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
