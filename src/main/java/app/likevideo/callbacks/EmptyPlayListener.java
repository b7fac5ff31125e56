package app.likevideo.callbacks;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;

/**
 * onStartOrResume does nothing. The activity argument is not kept.
 */
public class EmptyPlayListener implements com.downloader.OnStartOrResumeListener {

    public EmptyPlayListener(LikePlayVideoActivity activity) {
    }

    @Override
    public void onStartOrResume() {

    }
}
