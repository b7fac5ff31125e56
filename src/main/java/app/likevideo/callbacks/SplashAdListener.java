/*
 * Handles the splash screen's app-open ad. A loaded ad is shown at once through the shared
 * GGAppOpenAds instance. A load failure, a show failure and the ad's closing each call
 * openHomeActivity, so the splash always moves on. Opening only logs.
 */
package app.likevideo.callbacks;

import app.ads.core.error.model.AdError2;
import android.util.Log;

import com.greedygame.core.app_open_ads.general.AppOpenAdsEventsListener;
import com.greedygame.core.app_open_ads.general.GGAppOpenAds;
import com.melmedor.likevideoapp.Activity.LikeSplashActivity;

/**
 * Callbacks for the app-open ad on the splash screen.
 */
public class SplashAdListener implements AppOpenAdsEventsListener {
    public final LikeSplashActivity activity;

    public SplashAdListener(LikeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoadFailed(AdError2 error) {
        Log.d("GGADS", "AppOpenAd load failed " + error);
        activity.openHomeActivity();
    }

    @Override
    public void onAdLoaded() {
        Log.d("GGADS", "AppOpenAd loaded");
        // Shows the shared instance directly; this listener holds no ad object.
        GGAppOpenAds.INSTANCE.show();
    }

    @Override
    public void onAdClosed() {
        Log.d("GGADS", "AppOpenAd closed");
        activity.openHomeActivity();
    }

    @Override
    public void onAdOpened() {
        Log.d("GGADS", "AppOpenAd Opened");
    }

    @Override
    public void onAdShowFailed() {
        Log.d("GGADS", "AppOpenAd show failed");
        activity.openHomeActivity();
    }
}
