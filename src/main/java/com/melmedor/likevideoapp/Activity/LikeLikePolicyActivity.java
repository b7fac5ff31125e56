/*
 * Shows one of two bundled HTML pages in a WebView: terms.html when AppConfig.policyPage is
 * "terms", and pvc.html for any other value.
 */
package com.melmedor.likevideoapp.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.newlikevideoapp.R;

import app.likevideo.callbacks.PolicyWebViewClient;
import app.config.AppConfig;

/*** To show privacy stuff when user click on privacy policy or terms of use **/
public class LikeLikePolicyActivity extends Activity {
    /**
     * Shows terms.html or pvc.html from the app assets, chosen by AppConfig.policyPage.
     */
    public WebView webView;
    public FrameLayout backFrame;
    public ProgressBar progressBar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_activity_privacy_policy);
        // Hardware acceleration is requested on the window here and again below as a hardware
        // layer on the WebView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        backFrame = findViewById(R.id.frame_back);


        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.wv_privacy_policy);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // LOAD_NO_CACHE makes each opening read the asset again instead of a cached copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);

        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        if (AppConfig.policyPage.equals("terms")) {
            webView.loadUrl("file:///android_asset/terms.html");
            // Resets the shared choice after the terms page is requested, so a later opening shows
            // the privacy page unless the terms tile sets it again.
            AppConfig.policyPage = "privicy";
        } else {
            webView.loadUrl("file:///android_asset/pvc.html");
        }

        webView.requestFocus();
        // The bar is shown before the client is attached, and PolicyWebViewClient is given this
        // activity.
        progressBar.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new PolicyWebViewClient(this));
    }
        /**
         * Takes a View to match the signature Android uses for layout click handlers, and passes
         * on to the normal back handling.
         */
        public void onBack(View view) {
            onBackPressed();
        }

}
