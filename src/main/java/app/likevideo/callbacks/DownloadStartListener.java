package app.likevideo.callbacks;

import android.util.Log;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;
import com.downloader.OnStartOrResumeListener;

/**
 * Logs when a PRDownloader video download starts or resumes.
 */
public class DownloadStartListener implements OnStartOrResumeListener {
    /**
     * The activity argument is accepted but never stored or used.
     */
    public DownloadStartListener(LikePlayVideoActivity activity) {}

    @Override
    public void onStartOrResume() {
        Log.e("PRDownloader : ", "onStartOrResume");
    }
}
