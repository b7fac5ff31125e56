package app.likevideo.callbacks;

import android.view.View;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;

import java.util.concurrent.Future;

/**
 * Cancels the running download and resets the progress UI to zero.
 */
public class DownloadCancelClickListener implements View.OnClickListener {
    public final LikePlayVideoActivity activity;

    public DownloadCancelClickListener(LikePlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.isDownloading = false;
        int id = activity.downloadId;
        // Cancel the queued download request and delete its temporary file
        com.downloader.internal.DownloadRequestQueue queue = com.downloader.internal.DownloadRequestQueue.getInstance();
        com.downloader.request.DownloadRequest request = queue.currentRequestMap.get(id);
        // If no request with this id is queued, only the UI reset below runs.
        if (request != null) {
            request.status = com.downloader.Status.CANCELLED;
            Future future = request.future;
            if (future != null) {
                // Passing true interrupts the task if it is already running.
                future.cancel(true);
            }
            ((com.downloader.core.DefaultExecutorSupplier) com.downloader.core.Core.getInstance().executorSupplier)
                    .mainThreadExecutor.execute(new com.downloader.request.DeliverCancelEventRunnable(request));
            String tempPath = com.downloader.utils.Utils.getTempPath(request.dirPath, request.fileName);
            int requestId = request.downloadId;
            ((com.downloader.core.DefaultExecutorSupplier) com.downloader.core.Core.getInstance().executorSupplier)
                    .backgroundExecutor.execute(new com.downloader.utils.DeleteTempFileRunnable(requestId, tempPath));
            // Boxing selects the remove(Object) overload, so removal matches by value and not by
            // index.
            queue.currentRequestMap.remove(Integer.valueOf(request.downloadId));
        }

        activity.progressText.setText("Downloading... ");
        activity.progressView.a(0, 0);
        activity.progressView.b(0, activity.lastProgress, 0);
        activity.progressView.setProgress(0);
        activity.onDownloadStopped();
    }
}
