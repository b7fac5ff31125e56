package app.likevideo.callbacks;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;

/**
 * a does nothing. The activity argument is not kept.
 */
public class EmptyPlayListener implements f.e.f_2 {

    public EmptyPlayListener(LikePlayVideoActivity activity) {
    }

    @Override
    public void a() {

    }
}
