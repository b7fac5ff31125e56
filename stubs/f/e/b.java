/*
 * Stand-in for PRDownloader's OnCancelListener.
 */
package f.e;

public interface b {
    /** onCancel. */
    void a();
}
