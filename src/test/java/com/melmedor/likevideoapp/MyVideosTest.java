/*
 * Robolectric tests of the My Videos list, which reads the "My Video/Created" folder under
 * external storage. They check which files it lists and in what order, that a tap opens the player
 * with the file path, and that an empty folder shows the start-creating fallback. Files are
 * created empty; their width and height come from metadata registered with the shadow retriever.
 */
package com.melmedor.likevideoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.melmedor.likevideoapp.Activity.LikeMainActivity;
import com.melmedor.likevideoapp.Activity.LikeMyVideosActivity;
import com.melmedor.likevideoapp.Activity.LikePlayMyVideoActivity;
import com.newlikevideoapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

import app.config.AppConfig;
import cn.jzvd.JZVideoPlayerStandard;

@RunWith(RobolectricTestRunner.class)
public class MyVideosTest {
    /**
     * This is the folder the activity scans. setUp only names it and video() creates it on first
     * use, so a test that adds no files finds it missing.
     */
    private File created;

    @Before
    public void setUp() {
        TestSupport.resetState();
        created = new File(Environment.getExternalStorageDirectory(), "My Video/Created");
    }

    /**
     * Creates an empty file with the given modified time. A null width registers no metadata,
     * giving a file whose size can't be read.
     */
    private File video(String name, long modified, String width, String height) throws Exception {
        created.mkdirs();
        File file = new File(created, name);
        file.createNewFile();
        file.setLastModified(modified);
        if (width != null) {
            ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, width);
            ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, height);
        }
        return file;
    }

    /**
     * Measures and lays out the window at 1080 by 1920 so the list binds its rows; without layout
     * the view holder would be null. Idling before and after the click lets posted work run, and
     * the returned intent is taken off the queue.
     */
    private Intent tapRow(LikeMyVideosActivity activity, int position) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        activity.videoRecycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cv_video_list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lists the two videos newest first, skips what it can't read, a tap plays the file. */
    @Test
    public void listsVideosNewestFirstAndTapPlaysIt() throws Exception {
        File older = video("older.mp4", 1000000L, "720", "1280");
        File newer = video("newer.3gp", 2000000L, "1280", "720");
        // The unreadable video and the text file are both left out although they are newer,
        // leaving two entries ordered by modified time.
        video("broken.mp4", 3000000L, null, null);
        video("notes.txt", 4000000L, "720", "1280");
        ActivityController<LikeMyVideosActivity> controller = Robolectric.buildActivity(LikeMyVideosActivity.class).setup();
        LikeMyVideosActivity activity = controller.get();
        assertEquals(2, activity.videoList.size());
        assertEquals(newer.getAbsolutePath(), activity.videoList.get(0).getFilePath());
        assertEquals(720, activity.videoList.get(0).getHeight());
        // Width and height come from the metadata: the newer file was registered as 1280 wide and
        // 720 high.
        assertEquals(1280, activity.videoList.get(0).getWidth());
        assertEquals(older.getAbsolutePath(), activity.videoList.get(1).getFilePath());

        Intent play = tapRow(activity, 1);
        assertEquals(LikePlayMyVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(older.getAbsolutePath(), play.getStringExtra("videoFilePath"));
        // Ad type "4": the ad SDK's interstitial fails to load and the player opens all the same.
        AppConfig.adType = "4";
        Intent afterAd = tapRow(activity, 0);
        assertEquals(newer.getAbsolutePath(), afterAd.getStringExtra("videoFilePath"));

        // The player built from that intent loads the same path, and its back button finishes it.
        LikePlayMyVideoActivity player = Robolectric.buildActivity(LikePlayMyVideoActivity.class, afterAd).setup().get();
        assertEquals(newer.getAbsolutePath(), ((JZVideoPlayerStandard) player.findViewById(R.id.videoplayer)).getCurrentUrl());
        player.findViewById(R.id.ib_back).performClick();
        assertTrue(player.isFinishing());

        // Back from the player resumes the list, rebuilt rather than appended to.
        older.delete();
        controller.pause().resume();
        assertEquals(1, activity.videoList.size());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** An empty folder shows the start-creating layout, whose button opens Main. */
    @Test
    public void emptyFolderOffersStartCreating() {
        // No file was made, so the folder is absent and the list empty.
        LikeMyVideosActivity activity = Robolectric.buildActivity(LikeMyVideosActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_start_creating).getVisibility());
        activity.findViewById(R.id.btn_start_creating).performClick();
        assertEquals(LikeMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The start button opens Main and closes this screen.
        assertTrue(activity.isFinishing());
    }
}
