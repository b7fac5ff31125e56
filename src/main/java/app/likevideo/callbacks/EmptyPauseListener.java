package app.likevideo.callbacks;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;

/**
 * Ignores pause events. The activity argument is not kept.
 */
public class EmptyPauseListener implements f.e.d_2 {

    public EmptyPauseListener(LikePlayVideoActivity activity) {
    }

    @Override
    public void onPause() {

    }
}
