package app.status.saver.ui;

import android.widget.Toast;

import com.melmedor.likevideoapp.statussave.StatusVideoActivity;
import com.newlikevideoapp.R;

import app.common.util.ApiClient;

import java.io.File;
import java.io.IOException;

/**
 * StatusVideoActivity's download: copies the video into the saved folder under its own name,
 * closes the progress dialog and tells the user how it went.
 */
public class DownloadRunnable implements Runnable {
    public StatusVideoActivity activity;

    public DownloadRunnable(StatusVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        File source = new File(this.activity.videoItem.path);
        File dest = new File(StatusFragment.folder(StatusFragment.SAVED), source.getName());
        int message = R.string.status_video_saved;
        try {
            ApiClient.copyFile(this.activity, source, dest, true);
        } catch (IOException e) {
            e.printStackTrace();
            message = R.string.status_video_failed;
        }
        ApiClient.hideProgress();
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }
}
