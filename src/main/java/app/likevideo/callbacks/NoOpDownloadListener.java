package app.likevideo.callbacks;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;
import com.downloader.OnCancelListener;

/**
 * Listener that does nothing.
 */
public class NoOpDownloadListener implements OnCancelListener {
    /**
     * The activity argument is ignored, and onCancel() does nothing.
     */
    public NoOpDownloadListener(LikePlayVideoActivity activity) {}

    @Override
    public void onCancel() {}
}
