package app.likevideo.callbacks;

import android.util.Log;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;

public class DownloadProgressListener2 implements f.e.e_2 {
    public final LikePlayVideoActivity activity;

    public DownloadProgressListener2(LikePlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f.e.h_2 progress) {
        Log.e("PRDownloader : ", "onProgress" + progress);
        // Long arithmetic, truncated: c=250 and d=1000 give 25. A d of zero throws
        // ArithmeticException.
        long progressPercent = progress.c * 100 / progress.d;
        Log.e("PRDownloader : ", "onProgress" + progressPercent);
        activity.progressText.setText("Downloading... " + (int) progressPercent + "%");
        activity.progressView.b(0, activity.lastProgress, (int) progressPercent);
        // Updated after drawing, so b gets the previous value alongside the new one.
        activity.lastProgress = (int) progressPercent;
    }
}
