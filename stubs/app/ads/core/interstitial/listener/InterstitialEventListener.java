// Stand-in for the GreedyGame ad SDK's interstitial ad listener.
package app.ads.core.interstitial.listener;

import app.ads.core.error.model.AdError2;

public interface InterstitialEventListener {
    void onAdLoaded();

    void onAdLoadFailed(AdError2 error);

    void onAdClosed();

    void onAdOpened();

    void onAdShowFailed();
}
