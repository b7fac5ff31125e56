/*
 * Ad view listener for the playback screen that only logs. Load success, UI open and close, and
 * refresh readiness are written at debug level under the GGADS tag. Load failures are dropped
 * without a log, and the activity argument is not kept.
 */
package app.likevideo.callbacks;

import app.ads.core.error.model.AdError2;
import app.ads.core.adview.listener.AdViewListener;
import android.util.Log;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;

/**
 * Logs ad events on the video playback screen.
 */
public class PlayVideoAdLogListener implements AdViewListener {
    public PlayVideoAdLogListener(LikePlayVideoActivity activity) {}

    @Override
    public void onAdLoadFailed(AdError2 error) {}

    @Override
    public void onAdLoaded() {
        Log.d("GGADS", "Ad Loaded");
    }

    @Override
    public void onUiiOpened() {
        Log.d("GGADS", "Uii Opened");
    }

    @Override
    public void onReadyForRefresh() {
        Log.d("GGADS", "Ad Ready for refresh");
    }

    @Override
    public void onUiiClosed() {
        Log.d("GGADS", "Uii closed");
    }
}
