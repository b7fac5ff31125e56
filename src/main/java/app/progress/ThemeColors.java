/*
 * Holds a fixed array of three integer values in a shared static field.
 */
package app.progress;

public final class ThemeColors {
    public static final int[] colors = new int[]{2130903111, 2130903490, 2130903705};
}
