/*
 * Download cancel listener that only writes a log line; the activity passed to the constructor is
 * not kept.
 */
package app.likevideo.callbacks;

import android.util.Log;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;
import com.downloader.OnCancelListener;

public class DownloadCancelLogger implements OnCancelListener {

    public DownloadCancelLogger(LikePlayVideoActivity activity) {
    }

    @Override
    public void onCancel() {
        Log.e("PRDownloader : ", "onCancel");

    }
}
