/*
 * Plays a video file on loop with ExoPlayer, offers buttons to share it, and shows a banner ad.
 * onCreate inflates the layout, starts the banner load and reads the "video_object" and "filePath"
 * extras. onStart builds a new player for filePath each time the screen becomes visible, onResume
 * and onPause turn playback on and off, and onStop releases the player, so a player exists only
 * between onStart and onStop. handleClick dispatches clicks by view id either to navigation or to
 * ACTION_SEND intents that expose the file through a FileProvider content URI.
 */
package com.melmedor.likevideoapp.Activity;

import app.ads.core.error.model.AdError2;
import app.ads.core.adview.listener.AdViewListener;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.greedygame.core.adview.general.GGAdview;
import com.newlikevideoapp.R;
import com.melmedor.likevideoapp.model.ModelVideoList;

import app.likevideo.callbacks.VideoPreviewPlayerListener;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

/**
 * Plays the video at the "filePath" extra and shares that file. It reads the extras "video_object"
 * as ModelVideoList JSON and "filePath".
 */
public class LikeVideoPreviewActivity extends AppCompatActivity  {

    /**
     * Path of the video; onStart parses it as a URI for playback, and handleClick wraps it in a
     * File for sharing.
     */
    public String filePath = "";
    public ProgressBar progressBar;

    /**
     * Parsed from the "video_object" extra; onStart also uses it as a flag and reads the extras
     * only while it is still null.
     */
    public ModelVideoList videoModel;
    public PlayerView playerView;
    /**
     * Replaced in each onStart and released in onStop.
     */
    public SimpleExoPlayer player;
    @Override
    public void onBackPressed() {

        // super.onBackPressed() is not called, so leaving this screen by Back depends on
        // ExitAdHelper.handleExit(this).
        ExitAdHelper.handleExit(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses without releasing, so onResume continues from the same position.
        player.setPlayWhenReady(false);
    }
    @Override
    public void onResume() {
        super.onResume();
        // onResume always follows onStart, so the player built there exists here.
        player.setPlayWhenReady(true);
    }


    @Override
    public void onStart() {
        super.onStart();
        // onCreate fills videoModel when extras exist; this covers a start where it is still null.
        if (videoModel == null) {
            videoModel = new Gson().fromJson(getIntent().getStringExtra("video_object"),
                    ModelVideoList.class);
            filePath = getIntent().getStringExtra("filePath");
        }
        // Adaptive track selection driven by a bandwidth meter with no event handler, an empty map
        // of initial bitrate estimates, and the default sliding window and clock.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(
                new DefaultBandwidthMeter(null, new SparseArray<Long>(),
                        DefaultBandwidthMeter.DEFAULT_SLIDING_WINDOW_MAX_WEIGHT, Clock.DEFAULT, false)));
        // A new player is built on every start because onStop released the previous one, and a
        // released player cannot be reused.
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultRenderersFactory(this),
                trackSelector);
        playerView.setPlayer(player);

        // The path is read through a default data source whose user agent is built from the given
        // name, and the extractor factory detects the container format.
        player.prepare(new ExtractorMediaSource(Uri.parse(filePath),
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, "MyVideoMakerApplication")),
                new DefaultExtractorsFactory(), null, null));
        player.setPlayWhenReady(true);
        // REPEAT_MODE_ALL restarts the single item when it ends, so the preview loops until it is
        // paused or released.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        playerView.hideController();
        // Register the player event listener
        VideoPreviewPlayerListener playerListener = new VideoPreviewPlayerListener(this);
        player.addListener(playerListener);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.like_activity_video_preview);
        playerView  = findViewById(R.id.exo_player_video_detail);
        progressBar = findViewById(R.id.progressBar_exoplayer);

        // The banner loads once per onCreate, separately from the player lifecycle.
        GGAdview ggAdview = findViewById(R.id.ggAdView_banner);
        // The banner callbacks only log under "GGADS"; onAdLoadFailed gets the load error and does
        // nothing with it.
        ggAdview.loadAd(new AdViewListener() {
            @Override
            public void onAdLoaded() {
                Log.d("GGADS", "Ad Loaded");
            }

            @Override
            public void onAdLoadFailed(AdError2 adError) {

            }

            @Override
            public void onUiiOpened() {
                Log.d("GGADS", "Uii Opened");
            }

            @Override
            public void onUiiClosed() {
                Log.d("GGADS", "Uii closed");
            }

            @Override
            public void onReadyForRefresh() {
                Log.d("GGADS", "Ad Ready for refresh");
            }
        });


        // Extras are read only when present; otherwise videoModel stays null and onStart reads
        // them again.
        if (getIntent().getExtras() != null) {
            videoModel = new Gson().fromJson(getIntent().getStringExtra("video_object"),
                    ModelVideoList.class);
            filePath = getIntent().getStringExtra("filePath");
        }

    }

    /**
     * Asks PackageManager for the package's info and discards the result: an unknown name throws
     * NameNotFoundException, which becomes false.
     */
    public final boolean isPackageInstalled(String packagename) {
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Releases the player when a new intent is delivered to this instance.
        player.release();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Frees the player's decoders and surface; onStart builds a new player if the screen
        // becomes visible again.
        player.release();
    }


    /**
     * Dispatches a click by the view's id, and unknown ids do nothing. All four share branches put
     * a FileProvider URI for filePath, under the authority "com.lyricalvideostatusmaker.provider",
     * into EXTRA_STREAM and add FLAG_GRANT_READ_URI_PERMISSION so the receiving app can open it.
     */
    public void handleClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                return;
            case R.id.ib_back_home:
                // CLEAR_TOP brings an existing LikeMainActivity forward and finishes the
                // activities above it in the task; finish() also ends this screen.
                Intent intent = new Intent(this, LikeMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                return;

            case R.id.iv_fb:


                // setPackage limits the chooser to one app's share targets; the install check
                // first shows a toast instead of opening a chooser for a package that is not
                // installed.
                Intent shareIntent = new Intent(
                        Intent.ACTION_SEND);

                shareIntent.setType("video/*");

                // getUriForFile maps the absolute file to a content URI under the given authority
                // and throws if the file lies outside the provider's configured roots.
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this,
                        "com.lyricalvideostatusmaker.provider", new File(filePath).getAbsoluteFile()));
                // This branch and the next send the message as EXTRA_TITLE, while the last two use
                // EXTRA_TEXT; the message ends with a store link built from this app's package
                // name.
                shareIntent.putExtra(Intent.EXTRA_TITLE, "I\u2019ve use this Application. Download on Google Play..\n\n" +
                        "https://play.google.com/store/apps/details?id="
                        + getPackageName());
                shareIntent
                        .setPackage("com.facebook.katana");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (isPackageInstalled("com.facebook.katana")) {
                    try {
                        startActivity(Intent.createChooser(shareIntent,
                                "Share images..."));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(LikeVideoPreviewActivity.this,
                                "Please Install Facebook", Toast.LENGTH_LONG)
                                .show();
                    }
                } else {
                    Toast.makeText(LikeVideoPreviewActivity.this,
                            "Please Install Facebook", Toast.LENGTH_LONG).show();
                }


                return;

            case R.id.iv_insta:


                shareIntent = new Intent(
                        Intent.ACTION_SEND);
                shareIntent.setType("video/*");

                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this,
                        "com.lyricalvideostatusmaker.provider", new File(filePath).getAbsoluteFile()));
                shareIntent.putExtra(Intent.EXTRA_TITLE, "I\u2019ve use this Application. Download on Google Play..\n\n" +
                        "https://play.google.com/store/apps/details?id="
                        + getPackageName());


                // Same flow as the branch above, aimed at a different package.
                shareIntent.setPackage("com.instagram.android");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (isPackageInstalled("com.instagram.android")) {
                    try {
                        startActivity(Intent
                                .createChooser(
                                        shareIntent,
                                        "Share images..."));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(LikeVideoPreviewActivity.this,
                                "Please Install Instagram", Toast.LENGTH_LONG)
                                .show();
                    }
                } else {
                    Toast.makeText(LikeVideoPreviewActivity.this,
                            "Please Install Instagram", Toast.LENGTH_LONG).show();
                }

                return;

            case R.id.iv_wa:

                shareIntent = new Intent(
                        Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this,
                        "com.lyricalvideostatusmaker.provider", new File(filePath).getAbsoluteFile()));
                // Here the message goes in EXTRA_TEXT, as the share's text.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "I\u2019ve use this Application. Download on Google Play..\n\n" +
                        "https://play.google.com/store/apps/details?id="
                        + getPackageName());
                shareIntent
                        .setPackage("com.whatsapp");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (isPackageInstalled("com.whatsapp")) {
                    try {
                        startActivity(Intent.createChooser(shareIntent,
                                "Share images..."));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this,
                                "Please Install WhatsApp",
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Install WhatsApp",
                            Toast.LENGTH_LONG).show();
                }

                return;
            case R.id.iv_share:

                try {
                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");

                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this,
                            "com.lyricalvideostatusmaker.provider", new File(filePath).getAbsoluteFile()));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "I\u2019ve use this Application. Download on Google Play..\n\n" +
                            "https://play.google.com/store/apps/details?id="
                            + getPackageName());
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(shareIntent, "Share Your Image!"));
                } catch (Exception e) {
                    // Any failure, including from getUriForFile, ends the click with a toast.
                    Toast.makeText(this, "Unable to share the video", Toast.LENGTH_LONG).show();
                    return;
                }
                return;

            default:
                return;
        }
    }

}
