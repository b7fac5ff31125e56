/*
 * Stand-in for PRDownloader's OnProgressListener.
 */
package f.e;

public interface e_2 {
    /** onProgress. */
    void a(h_2 progress);
}
