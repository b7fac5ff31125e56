package app.likevideo.callbacks;

import android.app.ProgressDialog;

import com.melmedor.likevideoapp.Activity.LikeHomeActivity;

/**
 * String response listener for a request made by the home screen; holds the activity,
 * a URL array and the progress dialog.
 */
public class HomeStringResponseListener implements f.b.c.p.b<String> {
    /**
     * OpenLinkListener and OpenLinkExitListener reach the activity through this public field.
     */
    public final LikeHomeActivity activity;
    public final String[] urls;
    public final ProgressDialog progressDialog;

    /**
     * All three references are stored as given; the urls array is not copied.
     */
    public HomeStringResponseListener(LikeHomeActivity activity, String[] urls, ProgressDialog progressDialog) {
        this.activity = activity;
        this.urls = urls;
        this.progressDialog = progressDialog;
    }
}
