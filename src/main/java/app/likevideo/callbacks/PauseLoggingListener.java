/*
 * Download pause listener that only logs the pause; the activity passed to the constructor is not
 * kept.
 */
package app.likevideo.callbacks;

import android.util.Log;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;
import com.downloader.OnPauseListener;

public class PauseLoggingListener implements OnPauseListener {

    public PauseLoggingListener(LikePlayVideoActivity activity) {
    }

    @Override
    public void onPause() {
        Log.e("PRDownloader : ", "onPause");

    }
}
