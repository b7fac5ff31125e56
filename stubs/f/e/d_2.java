/*
 * Stand-in for PRDownloader's OnPauseListener.
 */
package f.e;

public interface d_2 {
    void onPause();
}
