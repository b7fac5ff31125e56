/*
 * Stand-in for ExoPlayer's Timeline (a listener parameter type).
 */
package f.f.b.b;

public class t0 {
}
