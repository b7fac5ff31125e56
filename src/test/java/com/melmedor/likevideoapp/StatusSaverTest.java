/*
 * Robolectric tests drive the status-saver flow against real files written into the emulated
 * external storage: the main activity, the three-page LikeWasapActivity, and the image and video
 * viewers. Each test writes fixture files, with chosen modification times, into the statuses
 * folder or the saved folder. It then builds activities, clicks their views, and checks the
 * intents they start, the toasts, the dialogs and the files left on disk. setUp puts shared static
 * state back before each test. Storage permission is granted per test through grant(), and tests
 * that must see the permission request leave it out.
 */
package com.melmedor.likevideoapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.melmedor.likevideoapp.Activity.LikeMainActivity;
import com.melmedor.likevideoapp.statussave.LikeStatusViewActivity;
import com.melmedor.likevideoapp.statussave.LikeWasapActivity;
import com.melmedor.likevideoapp.statussave.StatusVideoActivity;
import com.newlikevideoapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import app.status.saver.ui.StatusFragment;
import app.status.saver.ui.VideoItem;
import cn.jzvd.JZVideoPlayerStandard;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    /**
     * Both folders are resolved when each test instance is built, so they point into that test's
     * own emulated storage. The status pages list the first folder, and downloads are expected to
     * land in the second.
     */
    private final File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    private final File saved = new File(Environment.getExternalStorageDirectory(), "StatusDownloader");

    @Before
    public void setUp() throws Exception {
        // Resets the app's static fields (config values, BaseApp caches,
        // LikeMainActivity.allVideos) so values set by an earlier test do not carry over into this
        // one.
        TestSupport.resetState();
        // FileProvider keeps each authority's roots in a static cache; every test has its own storage folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so it needs setAccessible and get(null). If the library
        // renames it, getDeclaredField throws NoSuchFieldException and setUp fails for every test.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Grants storage on the shadow application, so the app's permission checks pass from then on.
     */
    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Writes the file's own name as its contents, so every fixture has distinct, non-empty bytes
     * ("a.jpg" gives 5 bytes) for the copy checks. The modification time is set in milliseconds,
     * because the expected list order depends on it.
     */
    private static File file(File dir, String name, long modified) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), name.getBytes());
        file.setLastModified(modified);
        return file;
    }

    /**
     * The item views do not exist until something lays out the decor and idles the main looper,
     * which lets the pager attach its fragments and the RecyclerView bind its rows. Without that,
     * tap() gets a null holder. The page is then found under the tag FragmentPagerAdapter gives by
     * default: "android:switcher:" plus the pager id, a colon, and the position.
     */
    private static StatusFragment page(LikeWasapActivity activity, int position) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return (StatusFragment) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
    }

    /**
     * Clicks the row at the given adapter position and pops the next intent the activity started,
     * or null if none. The page must have come through page() first, or the holder is null and
     * this throws.
     */
    private static Intent tap(Activity activity, StatusFragment page, int position) {
        page.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Clicks the button and unwraps the chooser: the intent it returns is the one carried in
     * EXTRA_INTENT of the started activity. This throws a NullPointerException if the click
     * started nothing.
     */
    private static Intent shared(Activity activity, int button) {
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Main opens the saver once storage is granted; its pages list status images, videos and saved files. */
    @Test
    public void mainOpensPagesOfStatusesAndSaved() throws Exception {
        // Modification times increase from a.jpg to d.txt. The text file should appear on no page,
        // and the saved folder holds one image.
        File oldImage = file(statuses, "a.jpg", 1000000L);
        File newImage = file(statuses, "b.png", 2000000L);
        File video = file(statuses, "c.mp4", 3000000L);
        file(statuses, "d.txt", 4000000L);
        File savedImage = file(saved, "s.jpg", 1000000L);
        // The main activity starts against the local backend on port 8089, the address resetState
        // puts in ApiClient.BASE_URL.
        TestSupport.startBackend();
        LikeMainActivity main = Robolectric.buildActivity(LikeMainActivity.class).setup().get();
        // Storage has not been granted yet, so this first click must ask for it, with request code
        // 152, and not open the saver.
        main.findViewById(R.id.downloadImg).performClick();
        assertEquals(152, shadowOf(main).getLastRequestedPermission().requestCode);
        grant();
        main.findViewById(R.id.ll_wa_status_nav).performClick();
        assertEquals(LikeWasapActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.downloadImg).performClick();

        LikeWasapActivity wasap = Robolectric.buildActivity(LikeWasapActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        StatusFragment images = page(wasap, 0);
        // Only the two images are listed, newest first: b.png (mtime 2000000) sits at index 0 and
        // a.jpg (1000000) at index 1. The video and the .txt file are left out.
        assertEquals(2, images.files.size());
        assertEquals(oldImage, images.files.get(1));
        Intent view = tap(wasap, images, 0);
        assertEquals(LikeStatusViewActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(newImage.getAbsolutePath(), view.getStringExtra("data"));
        // The default passed is true, so this assertion also fails if the viewer intent carries no
        // "delete" extra at all.
        assertFalse(view.getBooleanExtra("delete", true));

        LikeWasapActivity.bottomNavigation.setSelectedItemId(R.id.status_nav_videos);
        assertEquals(1, wasap.viewPager.getCurrentItem());
        Intent play = tap(wasap, page(wasap, 1), 0);
        // Video rows pass a Serializable VideoItem under "data", not a path string as image rows
        // do.
        assertEquals(video.getAbsolutePath(), ((VideoItem) play.getSerializableExtra("data")).path);
        assertFalse(play.getBooleanExtra("delete", true));

        wasap.viewPager.setCurrentItem(2);
        assertEquals(R.id.status_nav_saved, LikeWasapActivity.bottomNavigation.getSelectedItemId());
        Intent open = tap(wasap, page(wasap, 2), 0);
        assertEquals(savedImage.getAbsolutePath(), open.getStringExtra("data"));
        // Saved rows open their viewer with delete set to true. The default passed is false, so a
        // missing extra fails here.
        assertTrue(open.getBooleanExtra("delete", false));
    }

    /** The image viewer copies the image into the saved folder, shares it through the FileProvider, deletes a saved one. */
    @Test
    public void imageViewerDownloadsSharesAndDeletes() throws Exception {
        // Granting first lets the download run straight away, without a permission request.
        grant();
        File image = file(statuses, "a.jpg", 1000000L);
        LikeStatusViewActivity viewer = Robolectric.buildActivity(LikeStatusViewActivity.class,
                new Intent().putExtra("data", image.getAbsolutePath())).setup().get();
        viewer.findViewById(R.id.iv_download).performClick();
        // Advances the main looper's clock by one second, so any delayed work posted by the click
        // runs before the toast and dialog are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Image Download Successfully..", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The saved folder was empty before the click, so the only entry is the copy. Its file
        // name is not checked.
        File copy = saved.listFiles()[0];
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(copy.toPath()));

        Uri stream = shared(viewer, R.id.iv_share).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.newlikevideoapp.provider", stream.getAuthority());
        // The share click is expected to have written this file, its path including the space,
        // with non-empty contents.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Share Image /blouse.png").length() > 0);

        LikeStatusViewActivity savedViewer = Robolectric.buildActivity(LikeStatusViewActivity.class,
                new Intent().putExtra("data", copy.getAbsolutePath()).putExtra("delete", true)).setup().get();
        // A saved image (delete true) hides the download button.
        assertEquals(View.GONE, savedViewer.findViewById(R.id.iv_download).getVisibility());
        savedViewer.findViewById(R.id.iv_delete).performClick();
        assertEquals("Deleted Successfully.", ShadowToast.getTextOfLatestToast());
        assertFalse(copy.exists());
        assertTrue(savedViewer.isFinishing());
    }

    /** The video viewer plays the status, downloads it after 2 s, shares it, deletes a saved one, and back leaves. */
    @Test
    public void videoViewerPlaysDownloadsSharesAndDeletes() throws Exception {
        // No grant() call: the video download is expected to succeed without the storage
        // permission.
        File video = file(statuses, "c.mp4", 1000000L);
        StatusVideoActivity viewer = Robolectric.buildActivity(StatusVideoActivity.class,
                new Intent().putExtra("data", new VideoItem(video.getAbsolutePath()))).setup().get();
        assertEquals(video.getAbsolutePath(), ((JZVideoPlayerStandard) viewer.findViewById(R.id.videoplayer)).getCurrentUrl());
        viewer.findViewById(R.id.iv_download).performClick();
        // The dialog must still be showing right after the click, and close only once the clock
        // has moved on by 2 s.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Video Download Successfully..", ShadowToast.getTextOfLatestToast());
        // Unlike the image copy, the video copy keeps the source file name.
        File copy = new File(saved, "c.mp4");
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(copy.toPath()));

        Intent share = shared(viewer, R.id.iv_share);
        assertEquals("video/*", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.newlikevideoapp.provider", stream.getAuthority());
        // The share intent must carry the read grant, so the receiving app can open the content
        // URI.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());

        StatusVideoActivity savedViewer = Robolectric.buildActivity(StatusVideoActivity.class,
                new Intent().putExtra("data", new VideoItem(copy.getAbsolutePath())).putExtra("delete", true)).setup().get();
        savedViewer.findViewById(R.id.iv_delete).performClick();
        assertEquals("Deleted Successfully.", ShadowToast.getTextOfLatestToast());
        assertFalse(copy.exists());
        assertTrue(savedViewer.isFinishing());
    }

    /** The status is gone before the download: the image viewer says the download failed. */
    @Test
    public void imageDownloadFailureIsNotShownAsSuccess() throws Exception {
        grant();
        File image = file(statuses, "a.jpg", 1000000L);
        LikeStatusViewActivity viewer = Robolectric.buildActivity(LikeStatusViewActivity.class,
                new Intent().putExtra("data", image.getAbsolutePath())).setup().get();
        // The source is deleted after the viewer opened on it, so the copy has nothing to read and
        // must report failure, not success.
        assertTrue(image.delete());
        viewer.findViewById(R.id.iv_download).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Image Download Failed..", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Storage denied for good: the image viewer does not ask again at once, over and over. */
    @Test
    public void deniedStorageIsNotAskedAgainInALoop() throws Exception {
        File image = file(statuses, "a.jpg", 1000000L);
        LikeStatusViewActivity viewer = Robolectric.buildActivity(LikeStatusViewActivity.class,
                new Intent().putExtra("data", image.getAbsolutePath())).setup().get();
        // Without a grant, the click asks for storage with code 152.
        viewer.findViewById(R.id.iv_download).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(viewer).getLastRequestedPermission();
        assertEquals(152, request.requestCode);
        // Answers with -1, which is PackageManager.PERMISSION_DENIED.
        viewer.onRequestPermissionsResult(152, request.requestedPermissions, new int[]{-1});
        // The same request object means no new request was made. A request made again from the
        // result callback would have replaced it.
        assertSame(request, shadowOf(viewer).getLastRequestedPermission());
    }

    /** No status folder: "No status found". A video already gone: no share, delete closes without a toast. */
    @Test
    public void missingFolderAndGoneFileAreHarmless() {
        grant();
        // No status file was written, so the statuses folder does not exist at all.
        LikeWasapActivity wasap = Robolectric.buildActivity(LikeWasapActivity.class).setup().get();
        StatusFragment images = page(wasap, 0);
        assertEquals(View.VISIBLE, images.emptyView.getVisibility());
        assertEquals("No status found", ((TextView) images.emptyView).getText().toString());

        StatusVideoActivity viewer = Robolectric.buildActivity(StatusVideoActivity.class,
                new Intent().putExtra("data", new VideoItem(new File(saved, "gone.mp4").getAbsolutePath())).putExtra("delete", true)).setup().get();
        viewer.findViewById(R.id.iv_share).performClick();
        assertNull(shadowOf(viewer).getNextStartedActivity());
        viewer.findViewById(R.id.iv_delete).performClick();
        // No toast was shown at any point in this test, yet the viewer still finishes.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(viewer.isFinishing());
    }
}
