/*
 * Plays a local video file in the jzvd player, titled with the file's name, and routes back
 * presses through the player first.
 */
package com.melmedor.likevideoapp.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.newlikevideoapp.R;

import java.io.File;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

/**
 * Plays one of the user's own videos, the file named by the extra "videoFilePath".
 */
public class LikePlayMyVideoActivity extends AppCompatActivity {
    public String videoFilePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_activity_play_my_video);
        videoFilePath = getIntent().getStringExtra("videoFilePath");
        JZVideoPlayerStandard player = findViewById(R.id.videoplayer);
        // The title is the last path segment, e.g. clip.mp4 for /x/clip.mp4.
        player.setUp(videoFilePath, JZVideoPlayer.SCREEN_WINDOW_NORMAL, new File(videoFilePath).getName());
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback when the screen leaves the foreground.
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player consumed the press, e.g. by leaving full screen;
        // only then is the screen left open.
        if (!JZVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }
}
