package app.media;

import app.ads.core.error.model.AdError2;
import app.ads.core.adview.listener.AdViewListener;
import android.util.Log;

/**
 * The adapter argument is not kept. Callbacks only log under "GGADS"; load errors are ignored.
 */
public class GgAdListener implements AdViewListener {
    public GgAdListener(MixedVideoAdapter mixedVideoAdapter) {
    }

    @Override
    public void onAdLoadFailed(AdError2 adError) {
    }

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
