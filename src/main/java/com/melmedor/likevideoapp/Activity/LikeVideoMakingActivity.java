/*
 * Loads an unzipped video template, takes one user photo per template slot, and renders the final
 * video with a single FFmpeg run. onCreate must parse template.json first, since the duration
 * lookup, the slot list and the looping preview player all read videoJsonData. Each pick arrives
 * in onActivityResult, which copies the photo into the cache and calls makeVideo only when every
 * slot has a path. makeVideo starts FFmpeg asynchronously and keeps its id in executionId;
 * onVideoMade acts only on the callback carrying that id, and on success it hides the content
 * while an app-open ad loads.
 */
package com.melmedor.likevideoapp.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.greedygame.core.app_open_ads.general.GGAppOpenAds;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.melmedor.likevideoapp.model.ImageJsonData;
import com.melmedor.likevideoapp.model.ModelVideoList;
import com.melmedor.likevideoapp.model.VideoJsonData;
import com.newlikevideoapp.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.ads.core.error.model.AdError2;
import app.ads.core.interstitial.listener.InterstitialEventListener;
import app.common.util.ApiClient;
import app.config.AppConfig;
import app.likevideo.callbacks.PlayerStateListener;
import app.likevideo.callbacks.VideoMakingAdListener;
import app.likevideo.callbacks.VideoMakingArgs;
import app.likevideo.callbacks.VideoMakingProgressTask;
import app.media.ImageAdapter;
import app.progress.AnimatedProgressBar;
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

/**
 * Makes a video from an unzipped template (extra "templateDir") and the user's photos. The folder
 * holds template.json (Name, VideoPath, Images, and the FFmpeg arguments PreFix and PostFix), the
 * template's video and its slot images. Once every slot has a photo, FFmpeg runs PreFix, the
 * template video and the photos as inputs, PostFix, and the output file in "My Video/Created".
 */
public class LikeVideoMakingActivity extends AppCompatActivity {
    /**
     * Request code for the picker; onActivityResult drops results carrying any other code.
     */
    public static final int PICK_IMAGE = 9162;
    public static LikeVideoMakingActivity instance;

    public ModelVideoList selectedVideo;
    public VideoJsonData videoJsonData;
    /**
     * One entry per slot in template.json order; the adapter shows this same list object, and
     * makeVideo passes the photos to FFmpeg in this order.
     */
    public ArrayList<ImageJsonData> images = new ArrayList<>();
    public ImageAdapter imageAdapter;
    /**
     * Slot that the next picked photo fills, or -1 for none; this class only reads it, and
     * onActivityResult drops a result while it is below 0.
     */
    public int selectedPosition = -1;
    public View contentLayout;
    public View overlayView;
    public Animation overlayAnimation;
    public View progressContainer;
    public AnimatedProgressBar progressView;
    public ProgressBar progressBar;
    public PlayerView playerView;
    public SimpleExoPlayer player;
    public InterstitialAd interstitialAd;
    /**
     * Id of the FFmpeg run in progress, or -1 when none; onVideoMade ignores callbacks for any
     * other id.
     */
    public long executionId = -1;
    /**
     * Template length in seconds; left at 0 if the metadata can't be read.
     */
    public float videoDuration;
    /**
     * File of the latest run; deleted on failure and passed to the preview screen on success.
     */
    public String outputPath;

    /**
     * The template is parsed before anything else, and a parse failure finishes the screen and
     * returns before the player exists, which is why the lifecycle methods below check player for
     * null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_activity_video_making);
        instance = this;
        selectedVideo = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
        contentLayout = findViewById(R.id.layout_content);
        overlayView = findViewById(R.id.view_overlay);
        progressContainer = findViewById(R.id.layout_progress);
        progressView = findViewById(R.id.progress_making);
        progressBar = findViewById(R.id.progressBar_exoplayer);
        playerView = findViewById(R.id.exo_player_template);
        // A short sideways shake: 20 px right in 80 ms, then 3 repeats in REVERSE, so right, back,
        // right, back in 320 ms.
        overlayAnimation = new TranslateAnimation(0, 20, 0, 0);
        overlayAnimation.setDuration(80);
        overlayAnimation.setRepeatCount(3);
        overlayAnimation.setRepeatMode(Animation.REVERSE);
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        String templateDir = getIntent().getStringExtra("templateDir");
        try {
            JSONObject template = new JSONObject(ApiClient.readText(new File(templateDir, "template.json")));
            videoJsonData = new VideoJsonData(template.getString("Name"),
                    new File(templateDir, template.getString("VideoPath")).getPath(),
                    template.getJSONArray("PreFix"), template.getJSONArray("PostFix"));
            // Each slot keeps the template's image path and starts without a selection, which
            // holds makeVideo back until all are filled.
            JSONArray slots = template.getJSONArray("Images");
            for (int i = 0; i < slots.length(); i++) {
                images.add(new ImageJsonData(new File(templateDir, slots.getString(i)).getPath(), null));
            }
            ((TextView) findViewById(R.id.text_title)).setText(template.getString("Name"));
        } catch (Exception e) {
            // A missing file, key or array lands here; the early return skips the player setup,
            // which needs the video path.
            Log.e("maker", "Unreadable template in " + templateDir, e);
            Toast.makeText(this, "This template can't be read.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoJsonData.getVideoPath());
            // The metadata is milliseconds as text, so "15500" gives 15.5 s; a null value makes
            // parseLong throw, and the catch leaves videoDuration at 0 without ending the screen.
            videoDuration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000f;
            retriever.release();
        } catch (Exception e) {
            Log.e("maker", "No duration for " + videoJsonData.getVideoPath());
        }

        RecyclerView imageList = findViewById(R.id.rv_image_list);
        imageList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The adapter gets the same list object, so a selection set on an entry shows after
        // notifyDataSetChanged.
        imageAdapter = new ImageAdapter(this, images);
        imageList.setAdapter(imageAdapter);

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(
                new DefaultBandwidthMeter(null, new SparseArray<Long>(),
                        DefaultBandwidthMeter.DEFAULT_SLIDING_WINDOW_MAX_WEIGHT, Clock.DEFAULT, false)));
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultRenderersFactory(this),
                trackSelector);
        playerView.setPlayer(player);
        player.prepare(new ExtractorMediaSource(Uri.fromFile(new File(videoJsonData.getVideoPath())),
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, "MyVideoMakerApplication")),
                new DefaultExtractorsFactory(), null, null));
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        playerView.hideController();
        player.addListener(new PlayerStateListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null when onCreate ended early on a bad template; onPause and onDestroy check for the
        // same reason.
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a run still in progress; onVideoMade sets the id back to -1 once the current run
        // ends.
        if (executionId != -1) {
            Config.nativeFFmpegCancel(executionId);
        }
        if (player != null) {
            player.release();
        }
    }

    /**
     * Opens the image picker for the slot in selectedPosition.
     */
    public void openImagePicker() {
        // Every picker opening bumps the shared click counter, with or without an ad first; the
        // chosen image returns to onActivityResult under PICK_IMAGE.
        AppConfig.clickCount++;
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
    }

    /**
     * Audience Network interstitial before the picker; load failure and close both open it.
     */
    public void showInterstitialAd() {
        // The dialog can't be cancelled, so the screen waits until the ad loads or fails; both
        // callbacks dismiss it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Ads...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        interstitialAd = new InterstitialAd(this, getString(R.string.interFbNi));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                progressDialog.dismiss();
                // A loaded ad is shown at once, and the picker then waits until the ad is
                // dismissed.
                interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                progressDialog.dismiss();
                openImagePicker();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                openImagePicker();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    /**
     * The ad SDK's interstitial before the picker; load failure and close both open it.
     */
    public void showPickerAd() {
        // Unlike showInterstitialAd, no loading dialog is shown; the picker opens on a load
        // failure, a show failure, a close, or a load callback with no ready ad.
        final GGInterstitialAd interstitial = new GGInterstitialAd(getApplicationContext(), getString(R.string.interAdex));
        interstitial.setListener(new InterstitialEventListener() {
            @Override
            public void onAdLoaded() {
                // isAdLoaded is checked again inside the load callback, and the picker opens at
                // once when it reports no ad.
                if (interstitial.isAdLoaded()) {
                    interstitial.show();
                } else {
                    openImagePicker();
                }
            }

            @Override
            public void onAdLoadFailed(AdError2 adError) {
                openImagePicker();
            }

            @Override
            public void onAdClosed() {
                openImagePicker();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdShowFailed() {
                openImagePicker();
            }
        });
        interstitial.loadAd();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests, cancelled picks, empty data or no chosen slot are dropped,
        // leaving every slot as it was.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null
                || selectedPosition < 0) {
            return;
        }
        // The photo is copied into the cache, since FFmpeg reads files, not content URIs.
        File photo = new File(getCacheDir(), "slot_" + selectedPosition + "_" + System.currentTimeMillis() + ".img");
        try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(photo)) {
            ApiClient.copy(in, out);
        } catch (Exception e) {
            Toast.makeText(this, "This photo can't be read.", Toast.LENGTH_SHORT).show();
            return;
        }
        images.get(selectedPosition).setSelectedPath(photo.getPath());
        imageAdapter.notifyDataSetChanged();
        // The run starts only once no slot is empty: with 3 slots, the first two picks return here
        // and the third calls makeVideo; replacing a photo after that starts a new run.
        for (ImageJsonData image : images) {
            if (image.getSelectedPath() == null) {
                return;
            }
        }
        makeVideo();
    }

    /**
     * Runs FFmpeg on the template and the picked photos. The overlay stays up while it runs, so a
     * slot tap asks before it stops the run.
     */
    public void makeVideo() {
        // The time stamp in the name keeps runs from overwriting each other's output files.
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "My Video", "Created");
        dir.mkdirs();
        outputPath = new File(dir, "Video_" + System.currentTimeMillis() + ".mp4").getPath();
        ArrayList<String> command = new ArrayList<>();
        // FFmpeg reads arguments in order: PreFix first, the template video as input 0, the photos
        // as inputs 1 to n in slot order, then PostFix, and the output path last. With PreFix [a],
        // two photos and PostFix [b], the list is a, -i, video, -i, photo1, -i, photo2, b, output.
        try {
            for (int i = 0; i < videoJsonData.getPreFix().length(); i++) {
                command.add(videoJsonData.getPreFix().getString(i));
            }
            command.add("-i");
            command.add(videoJsonData.getVideoPath());
            for (ImageJsonData image : images) {
                command.add("-i");
                command.add(image.getSelectedPath());
            }
            for (int i = 0; i < videoJsonData.getPostFix().length(); i++) {
                command.add(videoJsonData.getPostFix().getString(i));
            }
        } catch (Exception e) {
            // A bad array entry stops here, before the overlay goes up, so the screen stays
            // usable.
            Toast.makeText(this, "This template can't be read.", Toast.LENGTH_SHORT).show();
            return;
        }
        command.add(outputPath);
        VideoMakingArgs args = new VideoMakingArgs(this, command.toArray(new String[0]));

        overlayView.setVisibility(View.VISIBLE);
        progressContainer.setVisibility(View.VISIBLE);
        progressView.setProgressNow(0, 0);
        // Each run gets a fresh one-element counter, shared through the callback with every
        // progress task, so progress starts from 0.
        Config.enableLogCallback(new FfmpegLogCallback(this, new int[1]));
        // executeAsync returns at once; its id lets onDestroy cancel the run and onVideoMade match
        // the result.
        executionId = FFmpeg.executeAsync(args.paths, new ExecuteCallback() {
            @Override
            public void apply(long id, int returnCode) {
                onVideoMade(id, returnCode);
            }
        });
    }

    /**
     * Handles the end of a run; the id check drops results from any run other than the current
     * one, such as one replaced by a later makeVideo call.
     */
    public void onVideoMade(long id, int returnCode) {
        if (id != executionId) {
            return;
        }
        // Cleared first so onDestroy no longer cancels a run that has ended.
        executionId = -1;
        overlayView.setVisibility(View.GONE);
        progressContainer.setVisibility(View.GONE);
        if (returnCode != Config.RETURN_CODE_SUCCESS) {
            // A failed or cancelled run may leave a partial file, which is removed; a cancel, such
            // as onDestroy issues, gets no message.
            new File(outputPath).delete();
            if (returnCode != Config.RETURN_CODE_CANCEL) {
                Toast.makeText(this, "The video could not be made.", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // The content stays hidden until openNextScreen shows it again; meanwhile the app-open ad
        // loads with VideoMakingAdListener attached.
        contentLayout.setVisibility(View.GONE);
        GGAppOpenAds.INSTANCE.setListener(new VideoMakingAdListener(this));
        GGAppOpenAds.INSTANCE.loadAd(getString(R.string.openad));
    }

    /**
     * Restores the content hidden in onVideoMade and opens the preview with the template as the
     * same JSON extra this screen got, plus the output path and its file name.
     */
    public void openNextScreen() {
        contentLayout.setVisibility(View.VISIBLE);
        Intent intent = new Intent(this, LikeVideoPreviewActivity.class);
        intent.putExtra("video_object", new Gson().toJson(selectedVideo));
        intent.putExtra("filePath", outputPath);
        intent.putExtra("fileName", new File(outputPath).getName());
        startActivity(intent);
    }

    /**
     * Hands each FFmpeg log line to the main thread, where VideoMakingProgressTask turns it into
     * progress.
     */
    public static class FfmpegLogCallback implements LogCallback {
        public final LikeVideoMakingActivity activity;
        /**
         * Progress count of the current run, held in an array so the tasks can change it through
         * this final field.
         */
        public final int[] progress;

        public FfmpegLogCallback(LikeVideoMakingActivity activity, int[] progress) {
            this.activity = activity;
            this.progress = progress;
        }

        @Override
        public void apply(LogMessage message) {
            // Each line becomes its own task holding this callback, which gives the task both the
            // activity and the shared counter.
            activity.runOnUiThread(new VideoMakingProgressTask(this, message.getText()));
        }
    }
}
