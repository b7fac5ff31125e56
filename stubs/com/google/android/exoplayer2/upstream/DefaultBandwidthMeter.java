/*
 * Stand-in for ExoPlayer's DefaultBandwidthMeter.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.exoplayer2.util.Clock;

public class DefaultBandwidthMeter {
    /** The sliding window weight the library uses by default. */
    public static final int DEFAULT_SLIDING_WINDOW_MAX_WEIGHT = 2000;

    public DefaultBandwidthMeter(Context context, SparseArray<Long> initialBitrateEstimates,
            int slidingWindowMaxWeight, Clock clock, boolean resetOnNetworkTypeChange) {
    }
}
