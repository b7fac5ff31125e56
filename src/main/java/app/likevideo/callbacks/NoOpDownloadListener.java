package app.likevideo.callbacks;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;

/**
 * Listener that does nothing.
 */
public class NoOpDownloadListener implements f.e.b {
    /**
     * The activity argument is ignored, and a() does nothing.
     */
    public NoOpDownloadListener(LikePlayVideoActivity activity) {}

    @Override
    public void a() {}
}
