package app.likevideo.callbacks;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;
import com.downloader.OnProgressListener;
import com.downloader.Progress;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Updates the progress dialog with the current download percentage.
 */
public class DownloadProgressListener implements OnProgressListener {
    public final KProgressHUD progressHud;

    /**
     * The activity argument is ignored.
     */
    public DownloadProgressListener(LikePlayVideoActivity activity, KProgressHUD progressHud) {
        this.progressHud = progressHud;
    }

    @Override
    public void onProgress(Progress progress) {
        // Multiplying before dividing keeps whole percents: 512 of 2048 bytes give 25.
        long percent = (progress.currentBytes * 100L) / progress.totalBytes;
        int value = (int) percent;
        // closes the dialog once the maximum is reached, if its owner asks for that
        progressHud.setProgress(value);
    }
}
