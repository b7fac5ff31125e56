package com.melmedor.likevideoapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.melmedor.likevideoapp.Activity.LikeMainActivity;

import java.io.File;
import java.net.BindException;
import java.util.concurrent.Callable;

import app.common.util.ApiClient;
import app.config.AppConfig;
import backend.BackendServer;

/**
 * Shared by the tests: the backend stand-in on its sample data, a clean process state, and a wait
 * that runs the main looper until background work has handed its result over.
 */
public class TestSupport {

    public static void startBackend() throws Exception {
        try {
            BackendServer.start(new File("stubs/backend/data"), 8089);
        } catch (BindException alreadyRunning) {
            // An earlier test class started it on the same data.
        }
    }

    public static void resetState() {
        AppConfig.adType = "0";
        GGInterstitialAd.filled = false;
        ApiClient.BASE_URL = "http://127.0.0.1:8089/";
        AppConfig.clickCount = 0;
        AppConfig.policyPage = "privicy";
        BaseApp.videoCache.clear();
        BaseApp.pageNumbers.clear();
        BaseApp.categoryLoaded.clear();
        BaseApp.initialized = false;
        LikeMainActivity.allVideos = new java.util.ArrayList<>();
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            Thread.sleep(10);
        }
    }
}
