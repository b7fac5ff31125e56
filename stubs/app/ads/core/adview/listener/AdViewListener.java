// Stand-in for the GreedyGame ad SDK's banner/native ad view listener.
package app.ads.core.adview.listener;

import app.ads.core.error.model.AdError2;

public interface AdViewListener {
    void onAdLoadFailed(AdError2 error);

    void onAdLoaded();

    void onUiiOpened();

    void onUiiClosed();

    void onReadyForRefresh();
}
