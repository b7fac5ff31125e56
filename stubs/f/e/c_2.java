/*
 * Stand-in for PRDownloader's OnDownloadListener.
 */
package f.e;

public interface c_2 {
    /** onDownloadComplete. */
    void a();

    /** onError. */
    void b(a error);
}
