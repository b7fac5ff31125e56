/*
 * Stand-in for ExoPlayer's ExoPlaybackException (a listener parameter type; this player raises none).
 */
package f.f.b.b;

public class w {
}
