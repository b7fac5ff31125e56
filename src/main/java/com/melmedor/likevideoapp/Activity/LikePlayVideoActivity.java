/*
 * Runs three actions from one template screen. Create calls downloadTemplate, which opens a
 * blocking dialog and starts a download whose listeners update progressText, progressView and
 * lastProgress. When the download finishes, unzip writes the entries, records templateDir, closes
 * the dialog through onDownloadStopped and runs showAdThenMaker. proceedAfterAd counts the click
 * and starts the maker with the template JSON and folder. Download and share go through
 * downloadVideo and its own listeners. The public fields are the state those listeners read and
 * write.
 */
package com.melmedor.likevideoapp.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.facebook.ads.InterstitialAd;
import com.google.gson.Gson;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.melmedor.likevideoapp.model.ModelVideoList;
import com.newlikevideoapp.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.ads.core.error.model.AdError2;
import app.ads.core.interstitial.listener.InterstitialEventListener;
import app.common.util.ApiClient;
import app.config.AppConfig;
import app.likevideo.callbacks.DownloadCallback;
import app.likevideo.callbacks.DownloadCancelClickListener;
import app.likevideo.callbacks.DownloadCancelLogger;
import app.likevideo.callbacks.DownloadProgressListener;
import app.likevideo.callbacks.TemplateDownloadProgressListener;
import app.likevideo.callbacks.DownloadStartListener;
import app.likevideo.callbacks.EmptyPauseListener;
import app.likevideo.callbacks.EmptyPlayListener;
import app.likevideo.callbacks.PlayVideoAdLogListener;
import app.likevideo.callbacks.NoOpDownloadListener;
import app.likevideo.callbacks.PauseLoggingListener;
import app.likevideo.callbacks.PlayVideoAdListener;
import app.likevideo.callbacks.VideoDownloadListener;
import app.progress.AnimatedProgressBar;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;
import com.downloader.request.DownloadRequest;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Shows one template, passed as ModelVideoList JSON under "video_object". Create downloads the
 * template's zip, unzips it into a folder named after it and opens the video maker on that folder;
 * download and share fetch the template's video.
 */
public class LikePlayVideoActivity extends AppCompatActivity {
    /**
     * Parsed from the intent in onCreate, then serialized again in proceedAfterAd to hand the same
     * template to the maker.
     */
    public ModelVideoList video;
    public File downloadDir;
    public String fileName;
    /**
     * The template download is saved here: downloadDir plus the zip name from the model.
     */
    public File zipFile;
    public String templateDir;
    public View createButton;
    public TextView progressText;
    public AnimatedProgressBar progressView;
    /**
     * The last percentage drawn; TemplateDownloadProgressListener animates from it to the new
     * value, and downloadTemplate resets it to 0.
     */
    public int lastProgress = 0;
    public Dialog downloadDialog;
    public boolean isDownloading = false;
    public int downloadId;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_activity_play_video);
        // Gson fills ModelVideoList from the JSON text; the title, video, thumbnail and zip fields
        // all come from it.
        video = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
        ((TextView) findViewById(R.id.text_title)).setText(video.getTitle());
        JZVideoPlayerStandard player = findViewById(R.id.videoplayer);
        // Streams the template's video from its URL, titled with the template title.
        player.setUp(video.getVideoUrl(), JZVideoPlayer.SCREEN_WINDOW_NORMAL, video.getTitle());
        // The player's own thumbnail view shows the poster image before playback.
        Glide.with(this).load(video.getThumbUrl()).into(player.thumbImageView);
        ((GGAdview) findViewById(R.id.ggAdView_banner)).loadAd(new PlayVideoAdLogListener(this));

        createButton = findViewById(R.id.btn_create);
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadTemplate();
            }
        });
        findViewById(R.id.btn_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadVideo(false);
            }
        });
        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadVideo(true);
            }
        });
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Downloads the template's zip behind a dialog that shows the progress and can cancel it.
     * DownloadCallback unzips the finished file.
     */
    public void downloadTemplate() {
        // Templates live in app-private storage, so the zip needs no storage permission.
        downloadDir = new File(getFilesDir(), "templates");
        downloadDir.mkdirs();
        fileName = video.getZip();
        zipFile = new File(downloadDir, fileName);
        // Set before the dialog and request are made, so the listeners see a download in progress;
        // createButton stays disabled until onDownloadStopped.
        isDownloading = true;
        lastProgress = 0;
        createButton.setEnabled(false);

        downloadDialog = new Dialog(this);
        downloadDialog.setContentView(R.layout.like_dialog_download);
        // Back presses and outside taps do not close the dialog; its cancel button is the manual
        // way out.
        downloadDialog.setCancelable(false);
        // These two views belong to the dialog but are held in fields so the progress listener can
        // reach them.
        progressText = downloadDialog.findViewById(R.id.tv_progress);
        progressView = downloadDialog.findViewById(R.id.progress_download);
        downloadDialog.findViewById(R.id.btn_cancel).setOnClickListener(new DownloadCancelClickListener(this));
        downloadDialog.show();

        // The download is written as downloadDir/fileName, the same path held in zipFile.
        downloadId = new DownloadRequest(video.getZipUrl(), downloadDir.getPath(), fileName)
                .setOnStartOrResumeListener(new DownloadStartListener(this))
                .setOnPauseListener(new PauseLoggingListener(this))
                .setOnCancelListener(new DownloadCancelLogger(this))
                .setOnProgressListener(new TemplateDownloadProgressListener(this))
                .start(new DownloadCallback(this));
    }

    /**
     * Fetches the template's video into "My Video/Download"; with share, the file is then scanned
     * and offered to other apps.
     */
    public void downloadVideo(boolean share) {
        createButton.setEnabled(false);
        KProgressHUD progress = new KProgressHUD(this, "Downloading...").show();
        // Shared external storage, e.g. /storage/emulated/0/My Video/Download, unlike the private
        // templates folder.
        String dirPath = Environment.getExternalStorageDirectory() + File.separator + "My Video" + File.separator + "Download";
        new File(dirPath).mkdirs();
        // The file name is the last URL segment, so .../v/clip.mp4 gives clip.mp4. A URL with no
        // slash keeps its whole text, because lastIndexOf returns -1 and substring then starts at
        // 0.
        String name = video.getVideoUrl().substring(video.getVideoUrl().lastIndexOf('/') + 1);
        new DownloadRequest(video.getVideoUrl(), dirPath, name)
                .setOnStartOrResumeListener(new EmptyPlayListener(this))
                .setOnPauseListener(new EmptyPauseListener(this))
                .setOnCancelListener(new NoOpDownloadListener(this))
                .setOnProgressListener(new DownloadProgressListener(this, progress))
                .start(new VideoDownloadListener(this, progress, share, dirPath, name));
    }

    /**
     * Unzips the template into destDir, then goes on through the ad flow to the maker.
     */
    public void unzip(String zipPath, String destDir) throws IOException {
        File dest = new File(destDir);
        dest.mkdirs();
        // Entries are read in order; copy reads only the current entry, because the zip stream
        // ends each entry's data at its boundary.
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                // Entry names resolve under dest, so images/a.png lands in dest/images/a.png.
                File out = new File(dest, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parents are made here as well, because a zip may list a file before its folder
                // entry, or without one.
                out.getParentFile().mkdirs();
                try (FileOutputStream outStream = new FileOutputStream(out)) {
                    // copy leaves in open, which the loop needs to reach the next entry.
                    ApiClient.copy(in, outStream);
                }
            }
        }
        // Recorded only after all entries are written; an IOException skips this step, the dialog
        // close and the ad flow.
        templateDir = destDir;
        onDownloadStopped();
        showAdThenMaker();
    }

    /**
     * Ad type "1" loads an Audience Network interstitial, "0" shows none, and the others the ad
     * SDK's interstitial. Each ends in proceedAfterAd.
     */
    public void showAdThenMaker() {
        // Compared as strings; adType starts as "0", so until the config arrives the maker opens
        // with no ad.
        if (AppConfig.adType.equals("1")) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading Ads...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The loading dialog is passed to PlayVideoAdListener along with this activity.
            interstitialAd = new InterstitialAd(this, getString(R.string.interFbNi));
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new PlayVideoAdListener(this, progressDialog)).build());
        } else if (AppConfig.adType.equals("0")) {
            proceedAfterAd();
        } else {
            // Built on the application context, unlike the other branch's ad, which uses the
            // activity.
            final GGInterstitialAd interstitial = new GGInterstitialAd(getApplicationContext(), getString(R.string.interAdex));
            interstitial.setListener(new InterstitialEventListener() {
                @Override
                public void onAdLoaded() {
                    // A load event can arrive without a ready ad; that case goes straight on to
                    // the maker.
                    if (interstitial.isAdLoaded()) {
                        interstitial.show();
                    } else {
                        proceedAfterAd();
                    }
                }

                @Override
                public void onAdLoadFailed(AdError2 adError) {
                    proceedAfterAd();
                }

                @Override
                public void onAdClosed() {
                    // Closing, failing to load and failing to show each continue to the maker, so
                    // this ad cannot strand the user on this screen.
                    proceedAfterAd();
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdShowFailed() {
                    proceedAfterAd();
                }
            });
            interstitial.loadAd();
        }
    }

    public void onDownloadStopped() {
        isDownloading = false;
        createButton.setEnabled(true);
        // Checked because only downloadTemplate creates the dialog, and it may already be gone.
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    public void proceedAfterAd() {
        // Counts this trip to the maker in the process-wide click counter.
        AppConfig.clickCount++;
        Log.d("template", "Opening maker on " + templateDir);
        Intent intent = new Intent(this, LikeVideoMakingActivity.class);
        // The template travels to the maker as JSON under the same key this screen received it by.
        intent.putExtra("video_object", new Gson().toJson(video));
        intent.putExtra("templateDir", templateDir);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unlike LikePlayMyVideoActivity, which only pauses, this releases every player when the
        // screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        if (!JZVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }
}
