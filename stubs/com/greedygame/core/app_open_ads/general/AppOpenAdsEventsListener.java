// Stand-in for the GreedyGame ad SDK's app-open ad listener.
package com.greedygame.core.app_open_ads.general;

import app.ads.core.error.model.AdError2;

public interface AppOpenAdsEventsListener {
    /** Load failed. */
    void onAdLoadFailed(AdError2 error);

    /** Loaded. */
    void onAdLoaded();

    /** Closed. */
    void onAdClosed();

    /** Opened. */
    void onAdOpened();

    /** Show failed. */
    void onAdShowFailed();
}
