/*
 * Copies a sample clip into the output folder and starts the preview with an intent carrying the
 * clip's path and name. It then checks the playback state, the content URI offered in a chooser
 * and readable through the content resolver, the per-app share buttons against installed packages,
 * and both exits.
 */
package com.melmedor.likevideoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.melmedor.likevideoapp.Activity.LikeMainActivity;
import com.melmedor.likevideoapp.Activity.LikeVideoPreviewActivity;
import com.newlikevideoapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Preview: plays the made video, shares it through the FileProvider, home and back. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

    @Test
    public void playsSharesAndLeaves() throws Exception {
        // The video is copied from the backend's data folder so the player gets a real file and
        // can reach STATE_READY during setup.
        File made = new File(Environment.getExternalStorageDirectory(), "My Video/Created/Video_1.mp4");
        made.getParentFile().mkdirs();
        Files.copy(Paths.get("stubs/backend/data/media/videos/love.mp4"), made.toPath());
        // templateIntent("") supplies the other extras; the file path and name are added on top.
        Intent intent = TemplateScreenTest.templateIntent("")
                .putExtra("filePath", made.getPath()).putExtra("fileName", made.getName());
        LikeVideoPreviewActivity preview = Robolectric.buildActivity(LikeVideoPreviewActivity.class, intent).setup().get();
        assertEquals(Player.STATE_READY, preview.player.getPlaybackState());
        // Once playback is ready, the progress bar is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, preview.progressBar.getVisibility());

        preview.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI holds the provider authority and the file's path below external storage, with
        // the space in "My Video" encoded as %20.
        assertEquals("content://com.lyricalvideostatusmaker.provider/external/My%20Video/Created/Video_1.mp4", stream.toString());
        // The read-grant flag lets the receiving app open the URI without holding its own storage
        // permission.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The receiving app finds the file behind the URI.
        try (Cursor file = preview.getContentResolver().query(stream, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals(made.length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }

        // Facebook and Instagram are absent; WhatsApp is installed and gets the video.
        preview.findViewById(R.id.iv_fb).performClick();
        assertEquals("Please Install Facebook", ShadowToast.getTextOfLatestToast());
        preview.findViewById(R.id.iv_insta).performClick();
        assertEquals("Please Install Instagram", ShadowToast.getTextOfLatestToast());
        // Installing a package with that name is enough for the third button to target it, and its
        // share intent carries the same stream URI.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(preview.getPackageManager()).installPackage(whatsApp);
        preview.findViewById(R.id.iv_wa).performClick();
        share = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(stream, share.getParcelableExtra(Intent.EXTRA_STREAM));

        preview.findViewById(R.id.ib_back).performClick();
        assertTrue(preview.isFinishing());
        // Finishing only marks the activity, so the home button still responds. It starts Main
        // with CLEAR_TOP set, clearing the activities above Main.
        preview.findViewById(R.id.ib_back_home).performClick();
        Intent home = shadowOf(preview).getNextStartedActivity();
        assertEquals(LikeMainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
