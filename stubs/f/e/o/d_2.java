/*
 * Stand-in for PRDownloader's cancel-delivery runnable: tells the request's cancel listener, then
 * drops all its listeners so nothing more is told.
 */
package f.e.o;

public class d_2 implements Runnable {
    private final a request;

    public d_2(a request) {
        this.request = request;
    }

    @Override
    public void run() {
        if (request.onCancelListener != null) {
            request.onCancelListener.a();
        }
        request.onStartOrResumeListener = null;
        request.onPauseListener = null;
        request.onCancelListener = null;
        request.onProgressListener = null;
        request.onDownloadListener = null;
    }
}
