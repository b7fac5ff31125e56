package app.likevideo.callbacks;

import android.util.Log;

import com.melmedor.likevideoapp.Activity.LikeHomeActivity;

/**
 * Logs ad events on the home screen.
 */
public class HomeAdLogListener implements f.g.b.g.b.c_2 {
    /**
     * The activity is not kept; this listener only logs.
     */
    public HomeAdLogListener(LikeHomeActivity activity) {}

    /**
     * Errors are dropped without any log.
     */
    @Override
    public void a(f.g.b.l.a.a error) {}

    @Override
    public void b() {
        // Logs at error level, unlike the playback screen's debug level.
        Log.e("GGADS", "Ad Loaded");
    }

    @Override
    public void c() {
        Log.e("GGADS", "Uii Opened");
    }

    @Override
    public void d() {
        Log.e("GGADS", "Ad Ready for refresh");
    }

    @Override
    public void f() {
        Log.e("GGADS", "Uii closed");
    }
}
