/*
 * Stand-in for ExoPlayer's AdaptiveTrackSelection.Factory.
 */
package f.f.b.b.g1.b;

import f.f.b.b.i1.r;

public class d_2 {
    public d_2(r bandwidthMeter) {
    }
}
