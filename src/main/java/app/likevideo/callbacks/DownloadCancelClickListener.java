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
        f.e.n.b queue = f.e.n.b.a();
        f.e.o.a request = queue.a.get(id);
        // If no request with this id is queued, only the UI reset below runs.
        if (request != null) {
            request.r = f.e.i_2.CANCELLED;
            Future future = request.f_3;
            if (future != null) {
                // Passing true interrupts the task if it is already running.
                future.cancel(true);
            }
            ((f.e.j.b) f.e.j.a.a().a).c.execute(new f.e.o.d_2(request));
            String tempPath = e.a.h_2.f(request.c, request.d);
            int requestId = request.q;
            ((f.e.j.b) f.e.j.a.a().a).b.execute(new f.e.p.a(requestId, tempPath));
            // Boxing selects the remove(Object) overload, so removal matches by value and not by
            // index.
            queue.a.remove(Integer.valueOf(request.q));
        }

        activity.progressText.setText("Downloading... ");
        activity.progressView.a(0, 0);
        activity.progressView.b(0, activity.lastProgress, 0);
        activity.progressView.setProgress(0);
        activity.onDownloadStopped();
    }
}
