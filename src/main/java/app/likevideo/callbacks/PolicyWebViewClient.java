/*
 * Web view client for the policy screen that hides the activity's progress bar when the page
 * finishes loading; every other event keeps the WebViewClient behaviour.
 */
package app.likevideo.callbacks;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melmedor.likevideoapp.Activity.LikeLikePolicyActivity;

/**
 * Hides the progress bar once the policy web page finishes loading.
 */
public class PolicyWebViewClient extends WebViewClient {
    public final LikeLikePolicyActivity activity;

    public PolicyWebViewClient(LikeLikePolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            activity.progressBar.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
