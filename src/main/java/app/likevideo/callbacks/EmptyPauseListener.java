/*
 * Download pause listener whose onPause does nothing; the activity argument is not kept.
 */
package app.likevideo.callbacks;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;
import com.downloader.OnPauseListener;

public class EmptyPauseListener implements OnPauseListener {

    public EmptyPauseListener(LikePlayVideoActivity activity) {
    }

    @Override
    public void onPause() {

    }
}
