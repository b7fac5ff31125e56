/*
 * Stand-in for ExoPlayer's DefaultExtractorsFactory.
 */
package f.f.b.b.z0;

public class e_2 {
}
