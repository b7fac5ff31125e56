/*
 * Robolectric tests of the splash screen and Home. They cover the splash delay before Home opens,
 * and Home's update check against the backend: how its JSON answers set the ad type and drive the
 * update dialog. They also cover the tiles that open other screens under each ad type, and exit on
 * a double back press. The response and error listeners are called directly with fixed answers,
 * each on a fresh Home with its own showing progress dialog.
 */
package com.melmedor.likevideoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.VolleyError;
import com.melmedor.likevideoapp.Activity.LikeHomeActivity;
import com.melmedor.likevideoapp.Activity.LikeMainActivity;
import com.melmedor.likevideoapp.Activity.LikeMyVideosActivity;
import com.melmedor.likevideoapp.Activity.LikeSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import app.config.AppConfig;
import app.likevideo.callbacks.HomeErrorListener;
import app.likevideo.callbacks.HomeStringResponseListener;

@RunWith(RobolectricTestRunner.class)
public class SplashHomeTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        TestSupport.resetState();
    }

    @Test
    public void splashShowsProgressThenOpensHomeWhenTheOpenAdFails() throws Exception {
        // Pausing the choreographer stops frames from running on their own, so only the explicit
        // idleFor calls move the splash forward.
        ShadowChoreographer.setPaused(true);
        LikeSplashActivity splash = Robolectric.buildActivity(LikeSplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.progressBar.getVisibility());
        // At 1900 ms nothing has started. Another 100 ms, 2000 in all, hides the progress bar,
        // after which the splash finishes and opens Home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, splash.progressBar.getVisibility());
        await(() -> splash.isFinishing());
        assertEquals(LikeHomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateCheckAgainstTheServerSetsTheAdTypeAndClosesItsDialog() throws Exception {
        // Starting from "unset" shows that the "0" seen later came from the server's answer.
        AppConfig.adType = "unset";
        Robolectric.buildActivity(LikeHomeActivity.class).setup();
        final Dialog checking = ShadowDialog.getLatestDialog();
        await(() -> !checking.isShowing());
        assertEquals("0", AppConfig.adType);
        // The latest dialog is still the checking one, so the "0" answer opened no update dialog.
        assertEquals(checking, ShadowDialog.getLatestDialog());
    }

    @Test
    public void updateAnswersDriveTheDialogButtonsAndAFailureLeavesHomeUsable() throws Exception {
        // Forced update: only "Update", which opens the link and leaves the app.
        LikeHomeActivity home = answer("{\"ad_type\":\"3\",\"update_url\":\"http://127.0.0.1/app\",\"force_update\":true}");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertOpened(home, "http://127.0.0.1/app");
        // Optional update: "Update" opens the link, closes the dialog and leaves; "Later" just closes it.
        home = answer("{\"ad_type\":\"3\",\"update_url\":\"http://127.0.0.1/new\",\"force_update\":false}");
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertOpened(home, "http://127.0.0.1/new");
        assertFalse(dialog.isShowing());
        // Without force_update the answer is handled as optional, so "Later" is offered; it closes
        // the dialog and Home keeps running.
        home = answer("{\"ad_type\":\"3\",\"update_url\":\"http://127.0.0.1/new\"}");
        final AlertDialog later = (AlertDialog) ShadowDialog.getLatestDialog();
        later.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(() -> !later.isShowing());
        assertFalse(home.isFinishing());
        // An answer that is not JSON and a failed request only close the progress dialog.
        AppConfig.adType = "0";
        answer("not json");
        assertEquals("0", AppConfig.adType);
        home = Robolectric.buildActivity(LikeHomeActivity.class).setup().get();
        ProgressDialog progress = checking(home);
        // The error listener is driven by hand with a VolleyError. It must close the progress
        // dialog and leave the tiles working.
        new HomeErrorListener(home, progress).onErrorResponse(new VolleyError("unreachable"));
        assertFalse(progress.isShowing());
        home.videoLikeLayout.performClick();
        assertEquals(LikeMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** TestSupport.waitFor, also moving the clock so that pending frames let queued work run. */
    static void await(Callable<Boolean> condition) throws Exception {
        // Each poll advances the main looper's clock by 20 ms before checking the condition.
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.call();
        });
    }

    /**
     * Builds a fresh Home and passes json to its response listener along with a one-slot array and
     * a showing dialog. The listener must store the raw text in slot[0] and close the dialog.
     * Every JSON answer used here carries "ad_type":"3", so for those the ad type must become "3".
     */
    private LikeHomeActivity answer(String json) {
        LikeHomeActivity home = Robolectric.buildActivity(LikeHomeActivity.class).setup().get();
        ProgressDialog progress = checking(home);
        String[] slot = new String[1];
        new HomeStringResponseListener(home, slot, progress).onResponse(json);
        assertFalse(progress.isShowing());
        assertEquals(json, slot[0]);
        if (json.startsWith("{")) {
            assertEquals("3", AppConfig.adType);
        }
        return home;
    }

    /** A showing dialog for the listeners to close, as Home's own may be closed already by the server's answer. */
    private static ProgressDialog checking(LikeHomeActivity home) {
        ProgressDialog progress = new ProgressDialog(home);
        progress.show();
        return progress;
    }

    private void assertOpened(LikeHomeActivity home, String url) throws Exception {
        // peek leaves the intent queued, so the wait doesn't consume it. The following get does
        // consume it, then checks it is a VIEW of url and that Home is finishing.
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
        assertTrue(home.isFinishing());
    }

    @Test
    public void tilesOpenTheirScreensThroughTheAdTypes() throws Exception {
        LikeHomeActivity home = Robolectric.buildActivity(LikeHomeActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(home);
        // "2" at an even count opens Main as well.
        AppConfig.adType = "2";
        home.videoLikeLayout.performClick();
        assertEquals(LikeMainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The tap moved the shared click count, so it is reset before the loop's taps.
        AppConfig.clickCount = 0;
        // "0": straight to Main; "5": interstitial, whose load failure opens Main; "1" (even count):
        // Audience Network interstitial, whose error opens Main.
        for (String adType : new String[]{"0", "5", "1"}) {
            AppConfig.adType = adType;
            home.videoLikeLayout.performClick();
            // "0" starts Main at once, while the other two go through an ad whose failure starts
            // Main later, so each tap is awaited.
            await(() -> shadow.peekNextStartedActivity() != null);
            assertEquals(LikeMainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        }
        // Each of the three taps added 1 to clickCount.
        assertEquals(3, AppConfig.clickCount);
        AppConfig.clickCount = 0;
        home.myVideoLayout.performClick();
        await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(LikeMyVideosActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The share tile offers a chooser whose text ends with "details?id=" plus this app's
        // package name.
        home.shareAppLayout.performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + home.getPackageName()));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesHome() {
        LikeHomeActivity home = Robolectric.buildActivity(LikeHomeActivity.class).setup().get();
        home.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // 2100 ms is past the two-second window, so the next back press counts as a first one
        // again and doesn't finish; the third press, right after, does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
