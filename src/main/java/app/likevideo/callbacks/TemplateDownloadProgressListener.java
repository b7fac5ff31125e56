package app.likevideo.callbacks;

import android.util.Log;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;
import com.downloader.OnProgressListener;
import com.downloader.Progress;

public class TemplateDownloadProgressListener implements OnProgressListener {
    public final LikePlayVideoActivity activity;

    public TemplateDownloadProgressListener(LikePlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(Progress progress) {
        Log.e("PRDownloader : ", "onProgress" + progress);
        // Long arithmetic, truncated: 250 of 1000 bytes give 25. A totalBytes of zero throws
        // ArithmeticException.
        long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
        Log.e("PRDownloader : ", "onProgress" + progressPercent);
        activity.progressText.setText("Downloading... " + (int) progressPercent + "%");
        activity.progressView.animateProgress(0, activity.lastProgress, (int) progressPercent);
        // Updated after drawing, so animateProgress gets the previous value alongside the new one.
        activity.lastProgress = (int) progressPercent;
    }
}
