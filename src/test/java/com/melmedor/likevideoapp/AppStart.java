/*
 * Starts the app under Robolectric the way a launch would and reports what Home shows. After the
 * backend is up, the splash activity runs and the main looper is advanced 3 s, then Home is built
 * from the intent the splash started. Once Home's window is shown, every visible non-empty text is
 * printed and the drawn view tree is saved to target/home.png.
 */
package com.melmedor.likevideoapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmedor.likevideoapp.Activity.LikeHomeActivity;
import com.melmedor.likevideoapp.Activity.LikeSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: the backend stand-in, then the launcher activity under Robolectric
 * until it settles on Home. Prints what Home shows and writes target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestSupport.startBackend();
        ShadowChoreographer.setPaused(true);
        LikeSplashActivity splash = Robolectric.buildActivity(LikeSplashActivity.class).setup().get();
        // Advancing 3 s of main-looper time runs what the splash posted in that span, after which
        // it must have started the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(LikeHomeActivity.class, next).setup().get();
        // After the window is shown, 0.5 s of real time and 1 s of looper time let loaded content
        // reach the views before printing.
        TestSupport.waitFor(() -> home.getWindow().getDecorView().isShown());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Screen: " + home.getClass().getSimpleName());
        print(home.getWindow().getDecorView());
        View root = home.getWindow().getDecorView();
        // Native graphics mode lets draw put real pixels into a bitmap of the decor view's
        // laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/home.png");
    }

    /**
     * Depth-first walk printing each shown TextView that has text, indented two spaces.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
