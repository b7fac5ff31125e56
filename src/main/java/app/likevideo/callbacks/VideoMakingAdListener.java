/*
 * Handles the app-open ad on the video making screen. A loaded ad is shown at once. After a load
 * failure or the ad closing, openNextScreen runs only while the content layout is GONE.
 */
package app.likevideo.callbacks;

import app.ads.core.error.model.AdError2;
import android.util.Log;
import android.view.View;

import com.greedygame.core.app_open_ads.general.AppOpenAdsEventsListener;
import com.greedygame.core.app_open_ads.general.GGAppOpenAds;
import com.melmedor.likevideoapp.Activity.LikeVideoMakingActivity;

/**
 * Callbacks for the app-open ad used on the video making screen.
 */
public class VideoMakingAdListener implements AppOpenAdsEventsListener {
    public final LikeVideoMakingActivity activity;

    public VideoMakingAdListener(LikeVideoMakingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoadFailed(AdError2 error) {
        Log.d("GGADS", "AppOpenAd load failed " + error);
        // With the content layout visible the user stays on this screen; only GONE moves on.
        if (activity.contentLayout.getVisibility() == View.GONE) {
            activity.openNextScreen();
        }
    }

    @Override
    public void onAdLoaded() {
        Log.d("GGADS", "AppOpenAd loaded");
        GGAppOpenAds.INSTANCE.show();
    }

    @Override
    public void onAdClosed() {
        Log.d("GGADS", "AppOpenAd closed");
        if (activity.contentLayout.getVisibility() == View.GONE) {
            activity.openNextScreen();
        }
    }

    @Override
    public void onAdOpened() {
        Log.d("GGADS", "AppOpenAd Opened");
    }

    /**
     * A show failure does nothing, so no navigation happens on that path.
     */
    @Override
    public void onAdShowFailed() {}
}
