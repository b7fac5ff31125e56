/*
 * Installs MultiDex as the base context attaches, ahead of the rest of the app's startup. It holds
 * process-wide static maps keyed by category name that LikeCategoryDataActivity fills and reads:
 * video lists, next page numbers and loaded flags.
 */
package com.melmedor.likevideoapp;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.melmedor.likevideoapp.model.ModelVideoList;

import java.util.ArrayList;
import java.util.HashMap;

public class BaseApp extends Application {

    public static HashMap<String, ArrayList<ModelVideoList>> videoCache = new HashMap<>();
    public static HashMap<String, Integer> pageNumbers = new HashMap<>();
    public static HashMap<String, Boolean> categoryLoaded = new HashMap<>();
    public static boolean initialized = false;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, because installation needs the attached base
        // context.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
