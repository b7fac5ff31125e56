package app.likevideo.callbacks;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;

import java.io.File;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Displays a success Toast, dismisses the progress dialog, re-enables the download button,
 * and triggers a media scan that opens a share sheet if sharing was requested.
 */
public class VideoDownloadListener implements OnDownloadListener {
    public final LikePlayVideoActivity activity;
    public final KProgressHUD progressHud;
    public final boolean scanMedia;
    public final String dirPath;
    public final String fileName;

    public VideoDownloadListener(LikePlayVideoActivity activity, KProgressHUD progressHud,
                                 boolean scanMedia, String dirPath, String fileName) {
        this.activity = activity;
        this.progressHud = progressHud;
        this.scanMedia = scanMedia;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    @Override
    public void onDownloadComplete() {
        Toast.makeText(activity, "Video Successfully Downloaded!", Toast.LENGTH_SHORT).show();
        // Success and failure both call progressHud.dismiss() and re-enable the button, so either
        // outcome restores the button.
        progressHud.dismiss();
        activity.createButton.setEnabled(true);
        if (scanMedia) {
            // Example: dirPath "/x" and fileName "v.mp4" give "/x/v.mp4".
            String path = dirPath + File.separator + fileName;
            try {
                // An exception from starting the scan is swallowed, and the share sheet then does
                // not open.
                MediaScannerConnection.scanFile(activity, new String[]{path}, null, new ShareScanListener(activity));
            } catch (Exception e) {
                // scan failures are ignored
            }
        }
    }

    @Override
    public void onError(Error error) {
        Toast.makeText(activity, "Download Fail!", Toast.LENGTH_SHORT).show();
        progressHud.dismiss();
        activity.createButton.setEnabled(true);
    }
}
