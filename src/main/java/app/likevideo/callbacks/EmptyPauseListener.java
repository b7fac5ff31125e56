package app.likevideo.callbacks;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;

/**
 * Ignores pause events. The activity argument is not kept.
 */
public class EmptyPauseListener implements com.downloader.OnPauseListener {

    public EmptyPauseListener(LikePlayVideoActivity activity) {
    }

    @Override
    public void onPause() {

    }
}
