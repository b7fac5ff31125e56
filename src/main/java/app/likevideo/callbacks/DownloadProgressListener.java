package app.likevideo.callbacks;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;

/**
 * Updates the progress dialog with the current download percentage.
 */
public class DownloadProgressListener implements com.downloader.OnProgressListener {
    public final com.kaopiz.kprogresshud.KProgressHUD downloader;

    /**
     * The activity argument is ignored.
     */
    public DownloadProgressListener(LikePlayVideoActivity activity, com.kaopiz.kprogresshud.KProgressHUD downloader) {
        this.downloader = downloader;
    }

    @Override
    public void onProgress(com.downloader.Progress progress) {
        // Multiplying before dividing keeps whole percents: 512 of 2048 bytes give 25.
        long percent = (progress.currentBytes * 100L) / progress.totalBytes;
        int value = (int) percent;
        // closes the dialog once the maximum is reached, if its owner asks for that
        downloader.setProgress(value);
    }
}
