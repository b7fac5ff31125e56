package app.likevideo.callbacks;

import app.ads.core.error.model.AdError2;
import android.util.Log;

import com.melmedor.likevideoapp.Activity.LikeSplashActivity;

/**
 * Callbacks for the app-open ad on the splash screen.
 */
public class SplashAdListener implements f.g.b.h.b.b {
    public final LikeSplashActivity activity;

    public SplashAdListener(LikeSplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Load failure, close and show failure all open home, so an ad problem does not hold the
     * splash.
     */
    @Override
    public void a(AdError2 error) {
        Log.d("GGADS", "AppOpenAd load failed " + error);
        activity.openHomeActivity();
    }

    @Override
    public void b() {
        Log.d("GGADS", "AppOpenAd loaded");
        // Loading alone does not navigate; home opens only after a close or a failure.
        f.g.b.h.b.c_2.a.f();
    }

    @Override
    public void e() {
        Log.d("GGADS", "AppOpenAd closed");
        activity.openHomeActivity();
    }

    @Override
    public void g() {
        // Opening only logs and does not navigate.
        Log.d("GGADS", "AppOpenAd Opened");
    }

    @Override
    public void h() {
        Log.d("GGADS", "AppOpenAd show failed");
        activity.openHomeActivity();
    }
}
