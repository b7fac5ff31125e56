/*
 * Stand-in for ExoPlayer's AdaptiveTrackSelection, only for its nested Factory.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class AdaptiveTrackSelection {
    /** AdaptiveTrackSelection.Factory. */
    public static class Factory {
        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
