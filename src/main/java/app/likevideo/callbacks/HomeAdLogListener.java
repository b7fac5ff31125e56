/*
 * Ad view listener for the home screen that only logs. Load success, UI open and close, and
 * refresh readiness go to the error log under the GGADS tag. Load failures are dropped without a
 * log, and the activity argument is not kept.
 */
package app.likevideo.callbacks;

import app.ads.core.error.model.AdError2;
import app.ads.core.adview.listener.AdViewListener;
import android.util.Log;

import com.melmedor.likevideoapp.Activity.LikeHomeActivity;

/**
 * Logs ad events on the home screen.
 */
public class HomeAdLogListener implements AdViewListener {
    public HomeAdLogListener(LikeHomeActivity activity) {}

    @Override
    public void onAdLoadFailed(AdError2 error) {}

    @Override
    public void onAdLoaded() {
        Log.e("GGADS", "Ad Loaded");
    }

    @Override
    public void onUiiOpened() {
        Log.e("GGADS", "Uii Opened");
    }

    @Override
    public void onReadyForRefresh() {
        Log.e("GGADS", "Ad Ready for refresh");
    }

    @Override
    public void onUiiClosed() {
        Log.e("GGADS", "Uii closed");
    }
}
