// Stand-in for the GreedyGame ad SDK's app-open ad manager: no ad is served here, so a load ends
// in the listener's load-failed call (posted to the main looper) and a show in show-failed.
package com.greedygame.core.app_open_ads.general;

import android.os.Handler;
import android.os.Looper;

import app.ads.core.error.model.AdError2;

public class GGAppOpenAds {
    public static final GGAppOpenAds INSTANCE = new GGAppOpenAds();

    private AppOpenAdsEventsListener listener;

    /** Registers the listener. */
    public void setListener(AppOpenAdsEventsListener listener) {
        this.listener = listener;
    }

    /** Loads an app-open ad for the unit. */
    public void loadAd(final String unitId) {
        final AppOpenAdsEventsListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onAdLoadFailed(new AdError2("no fill for " + unitId));
            }
        });
    }

    /** Shows the loaded ad. */
    public void show() {
        if (listener != null) {
            listener.onAdShowFailed();
        }
    }
}
