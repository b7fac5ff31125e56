/*
 * Lists the user's saved .mp4 and .3gp files from the "My Video/Created" folder under external
 * storage in a two-column grid. onResume rebuilds the list each time, so files added elsewhere
 * appear when the user returns. Each file's height and width are read with MediaMetadataRetriever,
 * and a file that throws while being read is left out. showPlayerAd puts an interstitial before
 * playback, and every outcome other than opening the ad ends in openPlayer. When the folder is
 * empty, a start-creating layout is shown that leads back to the main screen.
 */
package com.melmedor.likevideoapp.Activity;

import app.ads.core.error.model.AdError2;
import app.ads.core.interstitial.listener.InterstitialEventListener;
import app.ads.core.adview.listener.AdViewListener;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.InterstitialAd;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.newlikevideoapp.R;
import com.melmedor.likevideoapp.model.MyCreationVideoData;

import app.config.AppConfig;
import app.media.MyVideosAdapter;
import app.likevideo.core.utils.FileSorter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class LikeMyVideosActivity extends AppCompatActivity implements MyVideosAdapter.VideoSelectionListener {
    /**
     * A single retriever is reused during the scan: it is released before the next one is made and
     * again after the loop.
     */
    public MediaMetadataRetriever mediaMetadataRetriever;
    public static LikeMyVideosActivity instance;
    public ProgressBar progressBar;
    /**
     * openPlayer reads this, so it must be non-null before openPlayer runs.
     */
    public MyCreationVideoData selectedVideo;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView videoRecycler;
    public StaggeredGridLayoutManager videoLayoutManager;
    public MyVideosAdapter videoAdapter;
    public TextView startCreatingButton;
    public LinearLayout emptyStateLayout;
    public ArrayList<MyCreationVideoData> videoList = new ArrayList<>();
    public ImageView backButton;
    public InterstitialAd interstitialAd;


    /**
     * Each call builds a fresh interstitial, and the listener checks that same instance with
     * isAdLoaded.
     */
    public void showPlayerAd() {
        GGInterstitialAd interstitial = new GGInterstitialAd(getApplicationContext(), getString(R.string.interAdex));
        interstitial.setListener(new InterstitialEventListener() {
            @Override
            public void onAdLoaded() {
                if (interstitial.isAdLoaded()) {
                    interstitial.show();
                } else {
                    openPlayer();
                }
            }

            @Override
            public void onAdLoadFailed(AdError2 adError) {
                Log.e("GGADS", "Ad Load Failed " + adError);
                openPlayer();
            }

            @Override
            public void onAdOpened() {
                Log.e("GGADS", "Ad Opened");
            }

            @Override
            public void onAdShowFailed() {
                openPlayer();
            }

            @Override
            public void onAdClosed() {
                Log.e("GGADS", "Ad Closed");
                openPlayer();
            }
        });
        interstitial.loadAd();
    }


    @Override
    public void onBackPressed() {
        ExitAdHelper.handleExit(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_activity_my_videos);
        refreshLayout = findViewById(R.id.swipe_video_list);
        startCreatingButton = findViewById(R.id.btn_start_creating);
        emptyStateLayout = findViewById(R.id.layout_start_creating);
        progressBar = findViewById(R.id.progress_video_list);
        videoRecycler = findViewById(R.id.rv_video_list);
        backButton = findViewById(R.id.ib_back);
        LikeMyVideosActivity.instance = this;
        GGAdview ggAdView = findViewById(R.id.ggAdView_banner);
        AdViewListener adViewListener = new AdViewListener() {

            @Override
            public void onAdLoadFailed(final AdError2 error) {
            }

            @Override
            public void onAdLoaded() {
                Log.d("GGADS", "Ad Loaded");
            }

            @Override
            public void onUiiOpened() {

                Log.d("GGADS", "Uii Opened");
            }

            @Override
            public void onReadyForRefresh() {
                Log.d("GGADS", "Ad Ready for refresh");
            }

            @Override
            public void onUiiClosed() {
                Log.d("GGADS", "Uii closed");
            }
        };
        ggAdView.loadAd(adViewListener);
        // Pull-to-refresh is off; the list is refreshed only in onResume.
        refreshLayout.setEnabled(false);

        backButton.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
        startCreatingButton.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Finishing here means back from the main screen does not return to the
                        // empty list.
                        startActivity(new Intent(LikeMyVideosActivity.this, LikeMainActivity.class));
                        finish();
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared first so repeated resumes do not add the same files twice.
        videoList.clear();
        File creationsDir = new File(getCreationsDirectoryPath());
        if (!creationsDir.exists()) {
            creationsDir.mkdirs();
        }
        File[] files = creationsDir.listFiles();
        if (files != null) {
            // The sort order comes from FileSorter.fileComparator.
            Arrays.sort(files, FileSorter.fileComparator);
        }

        if (files != null && files.length > 0) {
            for (File videoFile : files) {
                if (videoFile != null) {

                    if (videoFile.getAbsolutePath() != null && !videoFile.getAbsolutePath().isEmpty()) {
                        try {


                            // The extension match is case-sensitive, so "clip.MP4" is skipped.
                            if (videoFile.getName().endsWith(".mp4") || videoFile.getName().endsWith(".3gp")) {
                                if (mediaMetadataRetriever != null) mediaMetadataRetriever.release();
                                mediaMetadataRetriever = new MediaMetadataRetriever();
                                mediaMetadataRetriever.setDataSource(videoFile.getAbsolutePath());

                                // Height is passed before width. A missing value reaches
                                // Integer.valueOf as null and throws NumberFormatException, which
                                // the catch swallows, so that file is left out.
                                videoList.add(new MyCreationVideoData(videoFile.getName(), videoFile.getAbsolutePath(), Integer.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)), Integer.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))));

                            }

                        } catch (Exception ignored) {
                        }
                    }
                }

            }
            try {
                // release() declares IOException from API 29 on.
                if (mediaMetadataRetriever != null) mediaMetadataRetriever.release();
            } catch (java.io.IOException ignored) {
            }
        }

        // The grid and adapter are rebuilt only when at least one video was found. When none were
        // found, an existing adapter is only notified, and the cleared list empties the grid.
        if (videoList.size() > 0) {
            videoLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            videoRecycler.setLayoutManager(videoLayoutManager);
            videoAdapter = new MyVideosAdapter(videoList, LikeMyVideosActivity.instance, this);
            videoRecycler.setAdapter(videoAdapter);
            progressBar.setVisibility(View.GONE);

        } else {
            progressBar.setVisibility(View.GONE);
            emptyStateLayout.setVisibility(View.VISIBLE);
            if (videoAdapter != null) {
                videoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * AppConfig.clickCount is shared with the main screen, so plays here count toward the same ad
     * frequency.
     */
    public void openPlayer() {
        AppConfig.clickCount++;
        Intent playVideoIntent = new Intent(LikeMyVideosActivity.this, LikePlayMyVideoActivity.class);
        playVideoIntent.putExtra("videoFilePath", selectedVideo.getFilePath());
        startActivity(playVideoIntent);
    }

    /**
     * Creates "My Video" and then "Created" if they are missing, and returns the path with a
     * trailing separator.
     */
    public final String getCreationsDirectoryPath() {
        File myVideoDir = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "My Video");
        if (!myVideoDir.exists()) {
            myVideoDir.mkdir();
        }
        File createdDir = new File(myVideoDir, "Created");
        if (!createdDir.exists()) {
            createdDir.mkdir();
        }
        return createdDir.getAbsolutePath() + File.separator;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
