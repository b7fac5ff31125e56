/*
 * Stand-in for ExoPlayer's Clock; a is Clock.DEFAULT.
 */
package f.f.b.b.j1;

public class g_2 {
    public static final g_2 a = new g_2();
}
