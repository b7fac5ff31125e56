/*
 * Stand-in for ExoPlayer's PlaybackParameters (a listener parameter type).
 */
package f.f.b.b;

public class j0 {
}
