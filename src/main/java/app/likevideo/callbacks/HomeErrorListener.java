package app.likevideo.callbacks;

import android.app.ProgressDialog;

import com.melmedor.likevideoapp.Activity.LikeHomeActivity;

/**
 * Error listener for a request made by the home screen.
 */
public class HomeErrorListener implements f.b.c.p.a {
    public final LikeHomeActivity activity;
    public final ProgressDialog progressDialog;

    /**
     * Both references are stored as given; neither is checked for null.
     */
    public HomeErrorListener(LikeHomeActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }
}
