/*
 * Builds the home menu and, on each tile tap, either opens a screen at once or first runs an
 * interstitial whose callbacks then open it. onCreate wires the tiles, loads a native ad view and
 * posts a single update check through its own Volley queue behind a progress dialog that cannot be
 * cancelled. The shared counter AppConfig.clickCount is raised by openMainActivity and
 * openMyVideosActivity, and under AppConfig.adType it decides which taps get an ad. The terms and
 * privacy tiles pass their choice to the policy screen through AppConfig.policyPage, and back must
 * be pressed twice within two seconds to exit.
 */
package com.melmedor.likevideoapp.Activity;

import app.ads.core.error.model.AdError2;
import app.ads.core.interstitial.listener.InterstitialEventListener;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.newlikevideoapp.R;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import app.likevideo.callbacks.HomeAdLogListener;
import app.likevideo.callbacks.HomeStringResponseListener;
import app.likevideo.callbacks.HomeErrorListener;
import app.likevideo.callbacks.HomeAdListener;
import app.config.AppConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * Home screen. Each menu tile opens a screen, sometimes after an interstitial; AppConfig.adType
 * and AppConfig.clickCount decide which.
 */
public class LikeHomeActivity extends AppCompatActivity {
    public LinearLayout videoLikeLayout, myVideoLayout, shareAppLayout, privacyLayout, termsLayout;
    /**
     * Used only in the adType "1" branch, and each qualifying tap replaces it with a new instance.
     */
    public InterstitialAd interstitialAd;
    /**
     * The click-count remainders are compared with this value, so with clickCount at 0 the first
     * qualifying tap shows an ad.
     */
    public static final int defaultCount = 0;
    /**
     * Set by the first back press and cleared by a delayed task two seconds later; only a press
     * made while it is true exits.
     */
    public boolean backPressedOnce = false;


    /**
     * Each call creates a new GreedyGame interstitial and opens LikeMainActivity from whichever
     * callback ends the ad flow: ad closed, show failed, load failed, or a load report where
     * isAdLoaded is false.
     */
    public void loadInterstitialThenMain() {
        GGInterstitialAd interstitial = new GGInterstitialAd(getApplicationContext(),
                getString(R.string.interAdex));
        interstitial.setListener(new InterstitialEventListener() {
            @Override
            public void onAdClosed() {
                Log.e("GGADS", "Ad Closed");
                openMainActivity();
            }

            @Override
            public void onAdLoaded() {
                // Readiness is checked again before show, so a load callback without a usable ad
                // still moves on to the screen.
                if (interstitial.isAdLoaded()) {
                    interstitial.show();
                } else {
                    openMainActivity();
                }
            }

            @Override
            public void onAdShowFailed() {
                openMainActivity();
            }

            @Override
            public void onAdLoadFailed(AdError2 adError) {
                Log.e("GGADS", "Ad Load Failed " + adError);
                openMainActivity();
            }

            @Override
            public void onAdOpened() {
                Log.e("GGADS", "Ad Opened");

            }
        });
        // Nothing opens until onAdClosed or onAdLoadFailed fires. If neither arrives, the tap leads
        // nowhere.
        interstitial.loadAd();
    }

    /**
     * Follows the same flow as loadInterstitialThenMain but ends in LikeMyVideosActivity.
     */
    public void loadInterstitialThenMyVideos() {
        GGInterstitialAd interstitial = new GGInterstitialAd(getApplicationContext(),
                getString(R.string.interAdex));
        interstitial.setListener(new InterstitialEventListener() {
            @Override
            public void onAdClosed() {
                Log.e("GGADS", "Ad Closed");
                openMyVideosActivity();
            }

            @Override
            public void onAdLoaded() {
                if (interstitial.isAdLoaded()) {
                    interstitial.show();
                } else {
                    openMyVideosActivity();
                }
            }

            @Override
            public void onAdShowFailed() {
                openMyVideosActivity();
            }

            @Override
            public void onAdLoadFailed(AdError2 adError) {
                Log.e("GGADS", "Ad Load Failed " + adError);
                openMyVideosActivity();
            }

            @Override
            public void onAdOpened() {
                Log.e("GGADS", "Ad Opened");
            }
        });
        interstitial.loadAd();
    }


    @Override
    public void onBackPressed() {

        if (backPressedOnce) {

            ExitAdHelper.handleExit(this);


        } else {
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit",
                    Toast.LENGTH_SHORT).show();

            // The Handler is created on the main thread and so posts to its looper; the 2000 ms
            // delay is the window for the second press.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_activity_home);

        // Initialised here so it is ready before any tap builds the Audience Network
        // InterstitialAd in the adType "1" branch.
        AudienceNetworkAds.initialize(this);

        videoLikeLayout = findViewById(R.id.item_videolike);
        myVideoLayout = findViewById(R.id.item_MyVideo);
        termsLayout = findViewById(R.id.item_Terms);
        shareAppLayout = findViewById(R.id.item_shareapp);
        privacyLayout = findViewById(R.id.item_Privcy);

        GGAdview ggAdView = findViewById(R.id.ggAdView_native);

        ggAdView.loadAd(new HomeAdLogListener(LikeHomeActivity.this));




        // The resource holds Base64 text, and the decoded bytes are read as UTF-8 to form the
        // request URL.
        String value = getResources().getString(R.string.jingi_na_mande_bijivar);
        byte[] decodedBytes = Base64.decode(value, Base64.DEFAULT);

        String url = new String(decodedBytes, StandardCharsets.UTF_8);

        // The dialog cannot be cancelled, and both Volley listeners receive it; after onCreate no
        // other code here holds a reference to it.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Checking For Updates...");
        progressDialog.setCancelable(false);
        progressDialog.show();


        // One-element holder passed to the response listener; this method never reads it after the
        // request is queued.
        final String[] strResult = new String[1];


        Log.e("url", url);


        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,

                new HomeStringResponseListener(LikeHomeActivity.this, strResult, progressDialog), new HomeErrorListener(LikeHomeActivity.this, progressDialog));



        // Uses its own queue rather than a shared one, with a disk cache in the app's cache folder
        // under "volley" over HurlStack; start must run before queued requests are dispatched.
        BasicNetwork network = new BasicNetwork(new HurlStack());
        File cacheDir = new File(LikeHomeActivity.this.getCacheDir(), "volley");
        DiskBasedCache cache = new DiskBasedCache(cacheDir);
        RequestQueue requestQueue = new RequestQueue(cache, network);
        requestQueue.start();
        requestQueue.add(stringRequest);






        videoLikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // adType "5" always goes through the GreedyGame interstitial. "1" shows an
                // Audience Network interstitial on even counts (0, 2, 4…), "3" shows a GreedyGame
                // one when the count is a multiple of four, and "4" shows one on every tap. "2" or
                // any other value opens the screen directly.
                if (AppConfig.adType.equals("5")) {
                    loadInterstitialThenMain();
                } else {
                    if (AppConfig.adType.equals("1")) {
                        if (AppConfig.clickCount % 2 == defaultCount) {                            //show interstitial
                            final ProgressDialog progressDialog = new ProgressDialog(LikeHomeActivity.this);
                            progressDialog.setMessage("Loading Ads...");
                            progressDialog.setCancelable(false);
                            progressDialog.show();
                            // With clickCount at 0, 0 % 2 equals defaultCount, so this path runs;
                            // HomeAdListener decides which screen follows.
                            interstitialAd = new InterstitialAd(LikeHomeActivity.this, getString(R.string.interFbNi));
                            interstitialAd.loadAd(
                                    interstitialAd.buildLoadAdConfig()
                                            .withAdListener(new HomeAdListener(LikeHomeActivity.this, progressDialog))
                                            .build());
                        } else {                                            //open Main
                            openMainActivity();
                        }
                    } else if (AppConfig.adType.equals("2")) {
                        openMainActivity();
                    } else if (AppConfig.adType.equals("3")) {
                        if (AppConfig.clickCount % 4 == defaultCount) {
                            loadInterstitialThenMain();
                        } else {                                                //      NOT LOADING ANY AD AND JUST OPEN MAIN ACTIVITY
                            openMainActivity();
                        }
                    } else if (AppConfig.adType.equals("4")) {
                        loadInterstitialThenMain();
                    } else {
                        openMainActivity();
                    }

                }
            }
        });


        myVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (AppConfig.adType.equals("5")) {
                    loadInterstitialThenMyVideos();
                } else {

                    // Unlike the other tile, the multiple-of-four rule here applies to every
                    // adType except "5": with adType "2" and clickCount 4, an interstitial still
                    // loads.
                    if (AppConfig.clickCount % 4 == defaultCount || AppConfig.adType.equals("4")) {
                        //show interstitial
                        loadInterstitialThenMyVideos();
                    } else
                        //    NOT LOADING ANY AD AND JUST OPEN MY VIDEOS ACTIVITY
                        openMyVideosActivity();
                }
            }
        });

        shareAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "Video Status");
                // The shared text ends with a store link built from this app's package name.
                share.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n"+ "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                startActivity(Intent.createChooser(share, "choose one"));
            }
        });

        termsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("terms", "terms");
                // Set before startActivity because LikeLikePolicyActivity reads it in its
                // onCreate.
                AppConfig.policyPage = "terms";
                startActivity(new Intent(LikeHomeActivity.this, LikeLikePolicyActivity.class));
            }
        });


        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("privicy", "privicy");
                AppConfig.policyPage = "privicy";
                startActivity(new Intent(LikeHomeActivity.this, LikeLikePolicyActivity.class));
            }
        });


    }


    /**
     * Counts every arrival at the main screen, including those after an ad, which moves the result
     * of the next tap's modulo checks: one visit from 0 makes the count 1, so a following adType
     * "1" tap skips the ad.
     */
    public void openMainActivity() {
        AppConfig.clickCount++;
        startActivity(new Intent(LikeHomeActivity.this, LikeMainActivity.class));
    }

    /**
     * Also raises the shared counter, so taps on either tile advance the same ad cycle.
     */
    public void openMyVideosActivity() {
        startActivity(new Intent(LikeHomeActivity.this, LikeMyVideosActivity.class));
        AppConfig.clickCount++;
    }






}
