/*
 * Stand-in for PRDownloader's OnStartOrResumeListener.
 */
package f.e;

public interface f_2 {
    /** onStartOrResume. */
    void a();
}
