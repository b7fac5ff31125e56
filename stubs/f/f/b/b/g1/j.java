/*
 * Stand-in for ExoPlayer's TrackSelectionArray (a listener parameter type).
 */
package f.f.b.b.g1;

public class j {
}
