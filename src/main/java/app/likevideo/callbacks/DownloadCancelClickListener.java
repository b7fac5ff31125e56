/*
 * Cancels the play-video activity's current download when clicked, working directly on the
 * downloader's request queue. It marks the request cancelled and interrupts its future. It
 * delivers the cancel event on the main thread, deletes the temp file on a background thread and
 * drops the request from the queue's map. It then resets the progress display and calls
 * onDownloadStopped.
 */
package app.likevideo.callbacks;

import android.view.View;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;

import java.util.concurrent.Future;
import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.request.DeliverCancelEventRunnable;
import com.downloader.request.DownloadRequest;
import com.downloader.utils.DeleteTempFileRunnable;
import com.downloader.utils.Utils;

public class DownloadCancelClickListener implements View.OnClickListener {
    public final LikePlayVideoActivity activity;

    public DownloadCancelClickListener(LikePlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Cleared first, so the activity treats the download as stopped even when no request is
        // found for the id.
        activity.isDownloading = false;
        int id = activity.downloadId;
        // Cancel the queued download request and delete its temporary file
        DownloadRequestQueue queue = DownloadRequestQueue.getInstance();
        DownloadRequest request = queue.currentRequestMap.get(id);
        // A null request means the id is not in the queue's current map; only the UI reset below
        // runs then.
        if (request != null) {
            request.status = Status.CANCELLED;
            Future<?> future = request.future;
            if (future != null) {
                // cancel(true) interrupts the worker thread if the task is already running.
                future.cancel(true);
            }
            Core.getInstance().executorSupplier.mainThreadExecutor.execute(new DeliverCancelEventRunnable(request));
            String tempPath = Utils.getTempPath(request.dirPath, request.fileName);
            int requestId = request.downloadId;
            Core.getInstance().executorSupplier.backgroundExecutor.execute(new DeleteTempFileRunnable(requestId, tempPath));
            // Removed last, after the cancel-event and temp-file tasks have already been handed
            // the request.
            queue.currentRequestMap.remove(request.downloadId);
        }

        activity.progressText.setText("Downloading... ");
        activity.progressView.setProgressNow(0, 0);
        activity.progressView.animateProgress(0, activity.lastProgress, 0);
        activity.progressView.setProgress(0);
        activity.onDownloadStopped();
    }
}
