/*
 * Stand-in for ExoPlayer's DefaultBandwidthMeter.
 */
package f.f.b.b.i1;

import android.content.Context;
import android.util.SparseArray;

import f.f.b.b.j1.g_2;

public class r {
    public r(Context context, SparseArray<Long> initialBitrateEstimates, int slidingWindowMaxWeight,
             g_2 clock, boolean resetOnNetworkTypeChange) {
    }
}
