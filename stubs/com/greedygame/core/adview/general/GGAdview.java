// Stand-in for the GreedyGame ad SDK's ad view: an empty frame; no ad is served here, so every
// load ends in onAdLoadFailed, posted to the main looper.
package com.greedygame.core.adview.general;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ads.core.adview.listener.AdViewListener;
import app.ads.core.error.model.AdError2;

public class GGAdview extends FrameLayout {

    public GGAdview(Context context) {
        super(context);
    }

    public GGAdview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad into this view. */
    public void loadAd(final AdViewListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoadFailed(new AdError2("no fill"));
            }
        });
    }
}
