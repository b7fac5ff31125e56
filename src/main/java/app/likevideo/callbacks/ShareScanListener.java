package app.likevideo.callbacks;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;

import java.io.File;

/**
 * Called after a downloaded video has been media-scanned, then launches the
 * system share sheet for the resulting content URI.
 */
public class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final LikePlayVideoActivity activity;

    public ShareScanListener(LikePlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The log shows the scanned path twice, once through File.toString and once as given.
        Log.e("IsVideoExist", new File(path) + "    " + path);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share video...");
        shareIntent.putExtra(Intent.EXTRA_TITLE, "Share video...");
        // The content URI from the scan is shared, not the file path.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // FLAG_ACTIVITY_NEW_DOCUMENT asks for the chooser in a new document task.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        activity.startActivity(Intent.createChooser(shareIntent, "Share Your Video!!"));
    }
}
