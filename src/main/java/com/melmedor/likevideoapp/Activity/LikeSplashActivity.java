/*
 * Shows a full-screen splash with a progress bar and starts the GreedyGame ads SDK with the app id
 * from resources. After two seconds it hides the bar and asks the app-open ad manager to load the
 * ad unit, with a SplashAdListener for this activity as its listener. openHomeActivity moves on to
 * LikeHomeActivity and finishes the splash, so Back does not return to it.
 */
package com.melmedor.likevideoapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar;
import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.app_open_ads.general.GGAppOpenAds;
import com.newlikevideoapp.R;

import app.likevideo.callbacks.SplashAdListener;

import kotlin.jvm.internal.Intrinsics;

public class LikeSplashActivity extends AppCompatActivity  {

    public IndeterminateRoundCornerProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfig config = new AppConfig.Builder(this)
                .withAppId(getString(R.string.AdexAppID))
                .build();
        GreedyGameAds.INSTANCE.initWith(config, null);
        // requestWindowFeature must run before setContentView or the framework throws; the
        // fullscreen flag hides the status bar for this window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.like_activity_splash);
        progressBar = findViewById(R.id.progress);

        // A Handler created on the main thread posts to its looper, so the Runnable runs on the UI
        // thread, where changing views is allowed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                // Register the splash ad callback, then load the open ad
                SplashAdListener splashAdListener = new SplashAdListener(LikeSplashActivity.this);
                GGAppOpenAds openAdManager = GGAppOpenAds.INSTANCE;
                openAdManager.setListener(splashAdListener);
                String unitId = getResources().getString(R.string.openad);
                // Throws right away if the unit id is null, before loadAd is reached.
                Intrinsics.checkNotNullParameter(unitId, "unitId");
                openAdManager.loadAd(unitId);
            }
        }, 2000);


    }


    public void openHomeActivity(){
        Intent intent = new Intent(LikeSplashActivity.this, LikeHomeActivity.class);
        startActivity(intent);
        finish();
    }
}
