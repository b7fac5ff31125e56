// Stand-in for the GreedyGame ad SDK's interstitial ad: no ad is served here, so a load ends in
// onAdLoadFailed (posted to the main looper) and a show in onAdShowFailed. Only a test may set
// filled, so that a load ends in onAdLoaded and the ad counts as ready, though it can't be shown.
package com.greedygame.core.interstitial.general;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.core.error.model.AdError2;
import app.ads.core.interstitial.listener.InterstitialEventListener;

public class GGInterstitialAd {
    public final Context context;
    public final String unitId;
    public static boolean filled;
    private InterstitialEventListener listener;

    public GGInterstitialAd(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    /** Sets the listener. */
    public void setListener(InterstitialEventListener listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded: only when a test has set filled. */
    public boolean isAdLoaded() {
        return filled;
    }

    /** Loads an ad. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && filled) {
                    listener.onAdLoaded();
                } else if (listener != null) {
                    listener.onAdLoadFailed(new AdError2("no fill"));
                }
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
