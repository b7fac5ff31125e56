/*
 * Receives the final result of a download started by the play-video activity. On completion it
 * unzips the activity's zipFile into a folder named after the file. When zipFile is null, or
 * unzipping throws, it re-enables the create button after a delay. On error it shows the server
 * message, resets the progress display to zero, tells the activity the download stopped and
 * dismisses any open download dialog.
 */
package app.likevideo.callbacks;

import android.app.Dialog;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;

import java.io.File;
import com.downloader.Error;
import com.downloader.OnDownloadListener;

public class DownloadCallback implements OnDownloadListener {
    public final LikePlayVideoActivity activity;

    public DownloadCallback(LikePlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadComplete() {
        // Logs whether a file exists at downloadDir joined with fileName.
        Log.e("PRDownloader : ", "onDownloadComplete :" + new File(activity.downloadDir.getPath(), activity.fileName).exists());
        try {
            if (activity.zipFile != null) {
                // Unzips into a folder named after the file, so "abc.zip" goes to ".../abc".
                activity.unzip(activity.zipFile.getPath(), activity.downloadDir.getAbsolutePath() + "/" + activity.fileName.split("\\.zip")[0]);
            } else {
                // The button is re-enabled 3000 ms later through a Handler created here, which
                // posts to the calling thread's looper.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        activity.createButton.setEnabled(true);
                    }
                }, 3000);
                Log.e("fdf", "Download Failed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    activity.createButton.setEnabled(true);
                }
            }, 3000);
            Log.e("fdgd", "Download Failed with Exception - " + e.getLocalizedMessage());
        }
    }

    @Override
    public void onError(Error error) {
        Log.e("PRDownloader : ", "onError" + error.serverErrorMessage);
        Log.e("PRDownloader : ", "onError" + error.responseCode);
        Log.e("PRDownloader : ", "onError" + error.isConnectionError);
        Log.e("PRDownloader : ", "onError" + error.isServerError);
        Toast.makeText(activity, error.serverErrorMessage, Toast.LENGTH_SHORT).show();

        // This is the same reset sequence the cancel listener uses, run before onDownloadStopped.
        activity.progressText.setText("Downloading... ");
        activity.progressView.setProgressNow(0, 0);
        activity.progressView.animateProgress(0, activity.lastProgress, 0);
        activity.progressView.setProgress(0);
        activity.onDownloadStopped();
        // The dialog field may be null when no dialog was shown, hence the check before
        // dismissing.
        Dialog dialog = activity.downloadDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
