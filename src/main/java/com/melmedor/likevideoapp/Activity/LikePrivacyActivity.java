package com.melmedor.likevideoapp.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.newlikevideoapp.R;

public class LikePrivacyActivity extends AppCompatActivity {

    public WebView webView;
    public ImageView backButton;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_activity_privacy);

        webView = findViewById(R.id.webView);
        backButton = findViewById(R.id.ib_back);

        webView.getSettings().setJavaScriptEnabled(true);
        // Links followed from the loaded page are routed through LinkOpenerClient.
        LinkOpenerClient linkOpenerClient = new LinkOpenerClient(this);
        webView.setWebViewClient(linkOpenerClient);

        // Load a page
        String siteUrl = "https://google.com";
        webView.loadUrl(siteUrl);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Keeps only URLs on the journaldev.com host inside this WebView; any other link is handed to
     * the system as an ACTION_VIEW intent, and the WebView does not load it.
     */
    public class LinkOpenerClient extends WebViewClient {

        public Activity activity = null;

        public LinkOpenerClient(Activity activity) {
            this.activity = activity;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The link's host must be journaldev.com or one of its subdomains.
            String host = Uri.parse(url).getHost();
            if (host != null && (host.equals("journaldev.com") || host.endsWith(".journaldev.com")))
                return false;

            // Otherwise allow the OS to handle it; a link that no app handles is dropped
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "Sorry, Not able to open!", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
    } // End of inner class
}
