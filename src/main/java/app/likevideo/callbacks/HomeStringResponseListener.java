package app.likevideo.callbacks;

import android.app.ProgressDialog;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.AppConfig;

import com.melmedor.likevideoapp.Activity.LikeHomeActivity;

/**
 * String response listener for a request made by the home screen; holds the activity,
 * a URL array and the progress dialog.
 */
public class HomeStringResponseListener implements Response.Listener<String> {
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

    /**
     * Reads the config answer: the ad type, and an update link that, when present, is offered in
     * a dialog. A forced update can only be taken; an optional one can also be put off.
     */
    @Override
    public void onResponse(String response) {
        progressDialog.dismiss();
        urls[0] = response;
        try {
            JSONObject config = new JSONObject(response);
            AppConfig.adType = config.optString("ad_type", AppConfig.adType);
            String updateUrl = config.optString("update_url", "");
            if (updateUrl.isEmpty()) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle("Update available")
                    .setMessage(config.optString("message", "A new version is available."));
            if (config.optBoolean("force_update", false)) {
                builder.setCancelable(false).setPositiveButton("Update", new OpenLinkListener(this, updateUrl));
            } else {
                builder.setPositiveButton("Update", new OpenLinkExitListener(this, updateUrl))
                        .setNegativeButton("Later", new DismissDialogListener(this));
            }
            builder.show();
        } catch (JSONException e) {
            Log.e("update", "Bad config answer: " + e.getMessage());
        }
    }
}
