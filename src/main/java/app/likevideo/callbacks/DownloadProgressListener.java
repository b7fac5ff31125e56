package app.likevideo.callbacks;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;

/**
 * Updates the progress dialog with the current download percentage.
 */
public class DownloadProgressListener implements f.e.e_2 {
    public final f.i.a.e_2 downloader;

    /**
     * The activity argument is ignored.
     */
    public DownloadProgressListener(LikePlayVideoActivity activity, f.i.a.e_2 downloader) {
        this.downloader = downloader;
    }

    @Override
    public void a(f.e.h_2 progress) {
        // Multiplying before dividing keeps whole percents: c 512 and d 2048 give 25.
        long percent = (progress.c * 100L) / progress.d;
        int value = (int) percent;
        f.i.a.e_2.a dialog = downloader.a;
        f.i.a.c_2 progressView = dialog.c;
        // With no view in dialog.c, the update is skipped entirely.
        if (progressView != null) {
            progressView.a(value);
            // closes the dialog once the maximum is reached, if its owner asks for that
            if (downloader.h && value >= downloader.g) {
                dialog.dismiss();
            }
        }
    }
}
