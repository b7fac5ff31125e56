/*
 * Stand-in for ExoPlayer's DefaultTrackSelector.
 */
package f.f.b.b.g1;

public class d_2 {
    public d_2(f.f.b.b.g1.b.d_2 trackSelectionFactory) {
    }
}
