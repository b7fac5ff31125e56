/*
 * Robolectric tests of LikePlayVideoActivity, the template screen, run against the local backend
 * on port 8089 that TestSupport.startBackend serves. The template comes in as a JSON string under
 * "video_object". Create downloads the zip, unzips it under files/templates, and starts
 * LikeVideoMakingActivity; download and share fetch the template's video instead. Work runs in the
 * background, so each step is awaited with TestSupport.waitFor, which keeps idling the main
 * looper. MediaScannerConnection is replaced by ScanShadow, so the share step gets a fixed URI.
 */
package com.melmedor.likevideoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;
import com.melmedor.likevideoapp.Activity.LikeVideoMakingActivity;
import com.newlikevideoapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

/** Template screen: create downloads and unzips the template and opens the maker; download and share fetch its video. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TemplateScreenTest.ScanShadow.class)
public class TemplateScreenTest {
    /**
     * Must match the port that TestSupport.startBackend binds and that resetState puts in
     * ApiClient.BASE_URL.
     */
    static final String MEDIA = "http://127.0.0.1:8089/media/";

    /** The system's media scanner: reports the file scanned, with its content URI. */
    @Implements(MediaScannerConnection.class)
    public static class ScanShadow {
        /**
         * Calls the listener at once, on the calling thread, with only the first path. It ignores
         * the MIME types and always reports the same URI, which the share test expects in
         * EXTRA_STREAM.
         */
        @Implementation
        protected static void scanFile(Context c, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener l) {
            l.onScanCompleted(paths[0], Uri.parse("content://media/external/video/media/7"));
        }
    }

    /** ModelVideoList JSON as Main passes it: the server's names prefixed with its base paths. */
    static Intent templateIntent(String zipUrl) {
        // zipUrl is a parameter so tests can point at a missing file or at a local socket.
        // VideoMakerTest reuses this intent with an empty URL.
        return new Intent().putExtra("video_object", "{\"id\":1,\"title\":\"Sunset Love\",\"thumbUrl\":\"" + MEDIA
                + "thumbs/sunset.jpg\",\"videoUrl\":\"" + MEDIA + "videos/love.mp4\",\"zipUrl\":\"" + zipUrl
                + "\",\"zip\":\"love_template.zip\",\"width\":360,\"height\":640}");
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        TestSupport.resetState();
    }

    @Test
    public void createDownloadsUnzipsAndOpensMaker() throws Exception {
        LikePlayVideoActivity screen = Robolectric.buildActivity(LikePlayVideoActivity.class,
                templateIntent(MEDIA + "zips/love_template.zip")).setup().get();
        screen.findViewById(R.id.btn_create).performClick();
        // These are checked before anything is idled, so they show the state the click sets at
        // once, ahead of the download's result.
        assertFalse(screen.createButton.isEnabled());
        assertTrue(screen.downloadDialog.isShowing());
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it popped. waitFor gives up after
        // 20 seconds.
        TestSupport.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);

        // The folder is named after the zip file, "love_template.zip", without its extension.
        File dir = new File(screen.getFilesDir(), "templates/love_template");
        assertEquals(LikeVideoMakingActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(dir.getAbsolutePath(), next[0].getStringExtra("templateDir"));
        assertTrue(new File(dir, "template.json").isFile() && new File(dir, "2.jpg").isFile());
        assertEquals("Downloading... 100%", screen.progressText.getText().toString());
        assertTrue(screen.createButton.isEnabled());
        assertFalse(screen.downloadDialog.isShowing());

        // Download, then share: the video is fetched, scanned, and offered in a chooser.
        File video = new File(Environment.getExternalStorageDirectory(), "My Video/Download/love.mp4");
        // The end of the download is detected by the create button becoming enabled again. The
        // saved length must equal the source file served by the backend.
        screen.findViewById(R.id.btn_download).performClick();
        TestSupport.waitFor(() -> screen.createButton.isEnabled());
        assertEquals("Video Successfully Downloaded!", ShadowToast.getTextOfLatestToast());
        assertEquals(new File("stubs/backend/data/media/videos/love.mp4").length(), video.length());
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.findViewById(R.id.btn_share).performClick();
        TestSupport.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, next[0].getAction());
        Intent share = next[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("content://media/external/video/media/7"), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void failedOrCancelledDownloadResetsTheScreen() throws Exception {
        LikePlayVideoActivity screen = Robolectric.buildActivity(LikePlayVideoActivity.class,
                templateIntent(MEDIA + "zips/missing.zip")).setup().get();
        screen.findViewById(R.id.btn_create).performClick();
        TestSupport.waitFor(() -> screen.createButton.isEnabled());
        // missing.zip does not exist on the server. The failure toast must include the HTTP
        // status, and the screen must reset.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
        assertFalse(screen.downloadDialog.isShowing());

        // A server that sends the first 10 of 1000 bytes and then stalls, until cancel.
        try (ServerSocket server = new ServerSocket(0)) {
            // Port 0 gives a free port. The test then answers the app's request by hand on the
            // accepted socket.
            screen.video.setZipUrl("http://127.0.0.1:" + server.getLocalPort() + "/love_template.zip");
            screen.findViewById(R.id.btn_create).performClick();
            try (Socket client = server.accept()) {
                OutputStream out = client.getOutputStream();
                // The header promises 1000 bytes but only 10 are sent, so the progress reaches 10
                // / 1000 = 1% and stays there.
                out.write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\n0123456789".getBytes());
                out.flush();
                TestSupport.waitFor(() -> screen.lastProgress == 1);
                TextView progress = screen.downloadDialog.findViewById(R.id.tv_progress);
                assertEquals("Downloading... 1%", progress.getText().toString());
                screen.downloadDialog.findViewById(R.id.btn_cancel).performClick();
                // Cancel resets the text, the progress bar and the button synchronously, inside
                // the click, with no idling before the checks.
                assertEquals("Downloading... ", progress.getText().toString());
                assertEquals(0, screen.progressView.getProgress());
                assertTrue(screen.createButton.isEnabled());
                assertFalse(screen.isDownloading || screen.downloadDialog.isShowing());
            }
            // The partial ".temp" file is removed by background work, so the test waits for it to
            // disappear rather than checking at once.
            TestSupport.waitFor(() -> !new File(screen.downloadDir, "love_template.zip.temp").exists());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }
}
