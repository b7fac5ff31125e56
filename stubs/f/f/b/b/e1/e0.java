/*
 * Stand-in for ExoPlayer's TrackGroupArray (a listener parameter type).
 */
package f.f.b.b.e1;

public class e0 {
}
