/*
 * Stand-in for the runnable of PRDownloader's DownloadRequest.deliverCancelEvent: tells the
 * request's cancel listener, then drops all its listeners so nothing more is told.
 */
package com.downloader.request;

public class DeliverCancelEventRunnable implements Runnable {
    private final DownloadRequest request;

    public DeliverCancelEventRunnable(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        if (request.onCancelListener != null) {
            request.onCancelListener.onCancel();
        }
        request.onStartOrResumeListener = null;
        request.onPauseListener = null;
        request.onCancelListener = null;
        request.onProgressListener = null;
        request.onDownloadListener = null;
    }
}
