package app.likevideo.callbacks;

import android.util.Log;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;

/**
 * Only logs the cancel event. The activity argument is not kept.
 */
public class DownloadCancelLogger implements com.downloader.OnCancelListener {

    public DownloadCancelLogger(LikePlayVideoActivity activity) {
    }

    @Override
    public void onCancel() {
        Log.e("PRDownloader : ", "onCancel");

    }
}
