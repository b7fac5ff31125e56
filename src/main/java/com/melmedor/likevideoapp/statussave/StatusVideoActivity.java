/*
 * Full-screen player for one saved status video, passed as a serialized VideoItem in the "data"
 * extra. onCreate loads its path into a JZVideoPlayerStandard and shows either delete or download
 * next to back and share. Download shows progress and hands off to DownloadRunnable two seconds
 * later, share sends the file through a FileProvider URI, and delete removes the file and closes
 * the screen. Back goes to the player first and then to ExitAdHelper.
 */
package com.melmedor.likevideoapp.statussave;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import cn.jzvd.JZVideoPlayerStandard;

import com.newlikevideoapp.R;

import cn.jzvd.JZVideoPlayer;

import com.melmedor.likevideoapp.Activity.ExitAdHelper;

import app.common.util.ApiClient;
import app.status.saver.ui.DownloadRunnable;
import app.status.saver.ui.VideoItem;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Objects;

public class StatusVideoActivity extends AppCompatActivity implements View.OnClickListener {

    public String logTag = "StatusVideoActivity";
    public VideoItem videoItem;
    public Boolean deleteMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.like_activity_status_video);
        // All setup depends on this extra; if it is missing, videoItem stays null and no button
        // gets a listener, so taps never reach onClick.
        if (getIntent().hasExtra("data")) {
            this.videoItem = (VideoItem) getIntent().getSerializableExtra("data");
            this.deleteMode = getIntent().getBooleanExtra("delete", false);
            findViewById(R.id.iv_back).setOnClickListener(this);
            findViewById(R.id.iv_share).setOnClickListener(this);
            ImageView deleteButton = findViewById(R.id.iv_delete);
            deleteButton.setOnClickListener(this);
            ImageView downloadButton = findViewById(R.id.iv_download);
            downloadButton.setOnClickListener(this);
            if (this.deleteMode) {
                deleteButton.setVisibility(View.VISIBLE);
                downloadButton.setVisibility(View.GONE);
            } else {
                deleteButton.setVisibility(View.GONE);
                downloadButton.setVisibility(View.VISIBLE);
            }
            JZVideoPlayerStandard videoPlayerStandard = findViewById(R.id.videoplayer);
            String url = this.videoItem.path;
            // The extra objects passed to setUp carry the app name.
            Object[] extraObjects = {getResources().getString(R.string.app_name)};
            // Throws NullPointerException here if the layout has no player with that id, rather
            // than failing later inside setUp.
            Objects.requireNonNull(videoPlayerStandard);
            // The player takes a map of URLs; the single path is stored under URL_KEY_DEFAULT and
            // wrapped in a one-element array.
            LinkedHashMap<String, String> urlMap = new LinkedHashMap<>();
            urlMap.put("URL_KEY_DEFAULT", url);
            videoPlayerStandard.setUp(new Object[]{urlMap}, 0, 0, extraObjects);
        }
    }


    @Override
    public void onClick(View view) {
        // The tests run in this order: back first, then any id other than delete (download or
        // share), with delete handled in the final else.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id != R.id.iv_delete) {
            if (id == R.id.iv_download) {
                try {
                    ApiClient.showProgress("Downloading...", this);
                    // The Handler posts DownloadRunnable, built with this activity, to run 2000 ms
                    // later while the progress dialog stays up; this catch covers only the
                    // scheduling, not the runnable's own work.
                    new Handler().postDelayed(new DownloadRunnable(this), 2000);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(this.logTag, "downloadVideo " + e);
                }
            } else if (id == R.id.iv_share) {
                File file = new File(this.videoItem.path);
                Intent intent = new Intent(Intent.ACTION_SEND);
                // If the file no longer exists, the intent is dropped and nothing is shown.
                if (file.exists()) {
                    intent.setType("video/*");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Video");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.newlikevideoapp.provider", file));
                    intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " -  https://play.google.com/store/apps/details?id=" + getPackageName());
                    startActivity(Intent.createChooser(intent, "Share Video"));
                }
            }
        } else {
            // The toast needs both exists and delete to succeed, but the activity finishes either
            // way.
            File file = new File(this.videoItem.path);
            if (file.exists() && file.delete()) {
                Toast.makeText(this, "Deleted Successfully.", Toast.LENGTH_SHORT).show();
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets Back first. ExitAdHelper handles it only when the player returns
        // false.
        if (!JZVideoPlayer.backPress()) {
            ExitAdHelper.handleExit(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.goOnPlayOnPause();
    }

}
