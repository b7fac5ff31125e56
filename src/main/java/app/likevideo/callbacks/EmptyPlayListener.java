package app.likevideo.callbacks;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;
import com.downloader.OnStartOrResumeListener;

/**
 * onStartOrResume does nothing. The activity argument is not kept.
 */
public class EmptyPlayListener implements OnStartOrResumeListener {

    public EmptyPlayListener(LikePlayVideoActivity activity) {
    }

    @Override
    public void onStartOrResume() {

    }
}
