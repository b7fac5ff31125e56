/*
 * Robolectric tests of LikeVideoMakingActivity, the maker. startMaker unzips the template that the
 * backend serves into files/templates/love_template, optionally rewrites template.json, gives
 * video.mp4 a 2000 ms duration, and starts the maker. pick() taps a slot and answers the gallery
 * picker with a one-colour PNG. Once both slots are filled, the render writes an MP4 and opens the
 * preview. The first test decodes a frame of that MP4 with JavaCPP's FFmpeg binary to check the
 * colours. The second makes the render long enough to stop it halfway.
 */
package com.melmedor.likevideoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmedor.likevideoapp.Activity.LikeVideoMakingActivity;
import com.melmedor.likevideoapp.Activity.LikeVideoPreviewActivity;
import com.newlikevideoapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Maker: a photo per slot through the picker, FFmpeg renders into "My Video/Created", then the preview. */
@RunWith(RobolectricTestRunner.class)
public class VideoMakerTest {

    @Before
    public void setUp() {
        TestSupport.resetState();
    }

    /** The unzipped template, its template.json edited (pairs of from, to), and the maker started on it. */
    static LikeVideoMakingActivity startMaker(String... edits) throws Exception {
        // The same folder the template screen's create step unpacks into, and that the maker
        // receives as "templateDir".
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "templates/love_template");
        dir.mkdirs();
        // Entries are copied flat, by name. Files.copy without REPLACE_EXISTING throws if a file
        // is already there, so the folder must start empty.
        try (ZipFile zip = new ZipFile("stubs/backend/data/media/zips/love_template.zip")) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                Files.copy(zip.getInputStream(entry), new File(dir, entry.getName()).toPath());
            }
        }
        File json = new File(dir, "template.json");
        String text = new String(Files.readAllBytes(json.toPath()), "UTF-8");
        // Edits come in pairs, and String.replace changes every occurrence. An odd count throws
        // ArrayIndexOutOfBoundsException on the last one.
        for (int i = 0; i < edits.length; i += 2) {
            text = text.replace(edits[i], edits[i + 1]);
        }
        Files.write(json.toPath(), text.getBytes("UTF-8"));
        // Registers a duration of 2000 ms for this path with the shadow retriever, which has no
        // real decoder to read the value from the file.
        ShadowMediaMetadataRetriever.addMetadata(new File(dir, "video.mp4").getPath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        Intent intent = TemplateScreenTest.templateIntent("").putExtra("templateDir", dir.getAbsolutePath());
        return Robolectric.buildActivity(LikeVideoMakingActivity.class, intent).setup().get();
    }

    /** Taps the slot and answers the picker with a photo of one colour, as a gallery would. */
    static void pick(LikeVideoMakingActivity maker, int slot, int color) throws Exception {
        // The RecyclerView has no children until the decor is laid out. getChildAt(slot) is a
        // child index, which matches the adapter position only while the list starts at its first
        // slot.
        View root = maker.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ((RecyclerView) maker.findViewById(R.id.rv_image_list)).getChildAt(slot).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(maker).getNextStartedActivityForResult();
        // Tapping a slot must start the picker for a result, with request code 9162 and
        // ACTION_GET_CONTENT.
        assertEquals(9162, picker.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // Clears the queue, so later checks of started activities see only what comes after this
        // pick.
        shadowOf(maker).clearNextStartedActivities();
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/photo" + slot + ".png");
        photo.getParentFile().mkdirs();
        // A 64x64 bitmap of one colour. PNG is lossless, so the colour reaches the file unchanged.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(maker).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void photosRenderToCreatedAndOpenPreview() throws Exception {
        LikeVideoMakingActivity maker = startMaker();
        assertEquals("Love Template", ((TextView) maker.findViewById(R.id.text_title)).getText().toString());
        assertEquals(View.INVISIBLE, maker.progressBar.getVisibility());
        pick(maker, 0, Color.RED);
        // One photo is not enough: the overlay stays hidden. After the second pick it becomes
        // visible, meaning the render has started.
        assertTrue(maker.overlayView.getVisibility() == View.GONE && maker.images.get(0).getSelectedPath() != null);
        pick(maker, 1, Color.BLUE);
        assertEquals(View.VISIBLE, maker.overlayView.getVisibility());
        Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> (next[0] = shadowOf(maker).getNextStartedActivity()) != null);

        assertEquals(LikeVideoPreviewActivity.class.getName(), next[0].getComponent().getClassName());
        File video = new File(next[0].getStringExtra("filePath"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "My Video/Created"), video.getParentFile());
        assertEquals(video.getName(), next[0].getStringExtra("fileName"));
        assertTrue(next[0].getStringExtra("video_object").contains("\"title\":\"Sunset Love\""));
        // The photos are in the frames: red in the first slot, blue in the second.
        Process decode = new ProcessBuilder(org.bytedeco.javacpp.Loader.load(org.bytedeco.ffmpeg.ffmpeg.class),
                "-i", video.getPath(), "-frames:v", "1", "-vf", "format=rgb24,crop=1:141:90:90", "-f",
                "rawvideo", "-").start();
        byte[] rgb = new byte[141 * 3];
        new java.io.DataInputStream(decode.getInputStream()).readFully(rgb);
        // Bytes 0 to 2 are the top pixel of the column, at y=90, and must be red. Bytes 420 to 422
        // are pixel 140, at y=230, and must be blue, so the second slot lies below the first.
        assertTrue((rgb[0] & 255) > 200 && (rgb[2] & 255) < 60);
        assertTrue((rgb[420] & 255) < 60 && (rgb[422] & 255) > 200);
    }

    @Test
    public void slotTapWhileRenderingStopsItAndPicksAgain() throws Exception {
        // A template whose video loops for 30 s in real time, so the render is still running.
        LikeVideoMakingActivity maker = startMaker("\"-y\"", "\"-y\",\"-re\",\"-stream_loop\",\"-1\"",
                "\"-t\",\"2\"", "\"-t\",\"30\"");
        pick(maker, 0, Color.RED);
        pick(maker, 1, Color.BLUE);
        TestSupport.waitFor(() -> maker.progressView.getProgress() > 0); // from ffmpeg's log lines
        ((RecyclerView) maker.findViewById(R.id.rv_image_list)).getChildAt(0).performClick();
        // With a render running, the tap shows a confirmation dialog first, and the picker is not
        // started yet.
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertEquals("Changing an image will stop current progress.", title.getText().toString());
        assertNull(shadowOf(maker).getNextStartedActivityForResult());
        // Yes must close the dialog, hide the progress and start the picker together.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, maker.progressContainer.getVisibility());
        assertEquals(9162, shadowOf(maker).getNextStartedActivityForResult().requestCode);
        // The overlay is hidden once the render has stopped. The partial output file must then be
        // gone, with no toast shown.
        TestSupport.waitFor(() -> maker.overlayView.getVisibility() == View.GONE);
        assertFalse(new File(maker.outputPath).exists());
        assertNull(ShadowToast.getLatestToast());
        shadowOf(maker).getNextStartedActivity(); // the picker
        // After the picker, the queue is empty, so the stopped render started no preview.
        assertNull(shadowOf(maker).getNextStartedActivity());
    }
}
