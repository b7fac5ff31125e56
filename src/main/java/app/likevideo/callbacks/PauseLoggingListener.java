package app.likevideo.callbacks;

import android.util.Log;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;

/**
 * Only logs pause events. The activity argument is not kept.
 */
public class PauseLoggingListener implements com.downloader.OnPauseListener {

    public PauseLoggingListener(LikePlayVideoActivity activity) {
    }

    @Override
    public void onPause() {
        Log.e("PRDownloader : ", "onPause");

    }
}
