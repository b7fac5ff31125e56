package app.likevideo.callbacks;

import android.app.ProgressDialog;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.melmedor.likevideoapp.Activity.LikeHomeActivity;

/**
 * Error listener for a request made by the home screen.
 */
public class HomeErrorListener implements Response.ErrorListener {
    public final LikeHomeActivity activity;
    public final ProgressDialog progressDialog;

    /**
     * Both references are stored as given; neither is checked for null.
     */
    public HomeErrorListener(LikeHomeActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    /**
     * The update check failed: the dialog closes and Home stays usable with the ad settings it
     * had.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("update", "Update check failed: " + error);
        progressDialog.dismiss();
    }
}
