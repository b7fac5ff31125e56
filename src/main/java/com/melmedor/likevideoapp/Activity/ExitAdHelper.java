package com.melmedor.likevideoapp.Activity;

import android.app.Activity;

/**
 * Back on the screens that route it here: no exit ad is served, so the screen is left at once.
 */
public class ExitAdHelper {

    public static void handleExit(Activity activity) {
        activity.finish();
    }
}
