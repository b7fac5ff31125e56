/*
 * Robolectric tests of the main video screen against the backend that setUp starts and resets
 * before each test. They cover the category and video lists with their ad rows, paging on scroll,
 * replaying stored JSON while offline, retry after a failure, the drawer entries, and taps that
 * open other screens. The static helpers loadedMain, click and next are shared with other test
 * classes. next consumes the queued start it reads, so each started screen can be checked only
 * once.
 */
package com.melmedor.likevideoapp;

import static com.melmedor.likevideoapp.SplashHomeTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melmedor.likevideoapp.Activity.LikeCategoryDataActivity;
import com.melmedor.likevideoapp.Activity.LikeLikePolicyActivity;
import com.melmedor.likevideoapp.Activity.LikeMainActivity;
import com.melmedor.likevideoapp.Activity.LikeMyVideosActivity;
import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;
import com.melmedor.likevideoapp.Activity.LikeSearchActivity;
import com.melmedor.likevideoapp.model.VideoCategoryData;
import com.melmedor.likevideoapp.statussave.LikeWasapActivity;
import com.melmedor.likevideoapp.webservice.APIInterface;
import com.newlikevideoapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import app.common.util.ApiClient;
import app.config.AppConfig;
import app.likevideo.core.utils.CategoryJsonStore;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        TestSupport.resetState();
    }

    /**
     * Builds and fully starts Main, then polls until the video list has laid out at least one row.
     * Callers therefore get a screen whose first page has arrived and whose view holders exist for
     * click.
     */
    static LikeMainActivity loadedMain() throws Exception {
        LikeMainActivity main = Robolectric.buildActivity(LikeMainActivity.class).setup().get();
        await(() -> main.videoRecycler.getChildCount() > 0);
        return main;
    }

    /**
     * Online means a connected Wi-Fi network info; offline sets the active network to null, so the
     * shadowed ConnectivityManager reports no active network.
     */
    static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * The row at position must be bound and attached; otherwise findViewHolderForAdapterPosition
     * returns null and this throws a NullPointerException.
     */
    static void click(RecyclerView list, int position, int viewId) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }

    /**
     * Pops the next started intent from the shadow's queue, so a second call sees the following
     * start. Returns null when nothing was started, else the target class name.
     */
    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void showsTheFirstCategoryWithAnAdRowAfterEveryFourthVideoAndPagesOnScroll() throws Exception {
        LikeMainActivity main = loadedMain();
        assertEquals(3, main.categoryAdapter.getItemCount());
        // Page 1 holds 8 videos: ad rows go in at 4 and 8.
        assertEquals(10, main.videoAdapter.getItemCount());
        // View type 2 marks an ad row and 1 a video row: 8 videos plus 2 ads give the 10 positions
        // checked here.
        for (int i = 0; i < 10; i++) {
            assertEquals(i == 4 || i == 8 ? 2 : 1, main.videoAdapter.getItemViewType(i));
        }
        assertEquals("http://127.0.0.1:8089/media/thumbs/sunset.jpg", main.videoList.get(0).getThumbUrl());
        // Scrolling far past the end loads the next page. Page 2 adds 4 videos, so the list grows
        // from 8 to 12, and the page counter moves on to 3.
        main.videoRecycler.scrollBy(0, 100000);
        await(() -> main.videoList.size() == 12);
        assertEquals("First Love", main.videoAdapter.videos.get(11).getTitle());
        assertEquals(3, main.pageNumber);
    }

    @Test
    public void offlineUsesTheStoredJsonAndWithoutItShowsRetry() throws Exception {
        // Offline with nothing stored yet, Main has no data and shows the retry layout at once.
        setOnline(false);
        LikeMainActivity main = Robolectric.buildActivity(LikeMainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.tryAgainLayout.getVisibility());
        // While offline, neither the search icon nor the retry button starts anything or builds
        // the adapter; idling the looper lets posted work finish before that is checked.
        main.findViewById(R.id.img_search).performClick();
        main.tryAgainButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.videoAdapter);
        assertNull(next(main));
        setOnline(true);
        main.tryAgainButton.performClick();
        await(() -> main.videoAdapter != null);
        assertEquals(View.GONE, main.tryAgainLayout.getVisibility());
        // The answers were stored: offline, a new Main shows them.
        setOnline(false);
        LikeMainActivity offline = Robolectric.buildActivity(LikeMainActivity.class).setup().get();
        assertEquals(View.GONE, offline.tryAgainLayout.getVisibility());
        assertEquals(3, offline.categories.size());
        assertEquals(10, offline.videoAdapter.getItemCount());
        assertEquals(main.videoList.get(0).getThumbUrl(), offline.videoList.get(0).getThumbUrl());
        // After a replay from storage the page counter stands at 2, the same value it holds after
        // page 1 loads online.
        assertEquals(2, offline.pageNumber);
    }

    /**
     * Passes only when FLAG_NOT_TOUCHABLE is clear in the window's flags, so a retry layout shown
     * over a blocked window fails here.
     */
    static void assertTouchable(Activity activity) {
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Test
    public void aFirstPageThatFailsShowsARetryThatTakesTouches() throws Exception {
        LikeMainActivity main = loadedMain();
        // The server answers the first page with an error status.
        ApiClient.BASE_URL = "http://127.0.0.1:8089/none/";
        // The service is rebuilt from the client so the next request uses the changed base URL,
        // and the new empty videoList makes the call a fresh first page.
        main.apiService = ApiClient.getClient().create(APIInterface.class);
        main.videoList = new ArrayList<>();
        main.fetchFirstPage();
        await(() -> main.tryAgainLayout.getVisibility() == View.VISIBLE);
        // Besides showing retry, the failure must hide the list progress and leave the window
        // accepting touches.
        assertEquals(View.GONE, main.videoListProgress.getVisibility());
        assertTouchable(main);
        // Offline with the categories stored but not their first page.
        new File(CategoryJsonStore.getStorageDir(main), "category_" + main.categories.get(0).getName() + ".json").delete();
        setOnline(false);
        LikeMainActivity offline = Robolectric.buildActivity(LikeMainActivity.class).setup().get();
        assertEquals(View.VISIBLE, offline.tryAgainLayout.getVisibility());
        assertTouchable(offline);
    }

    @Test
    public void drawerButtonAndEntries() throws Exception {
        LikeMainActivity main = loadedMain();
        // The drawer slides while drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        // The same button opens and closes the drawer. Each poll draws the decor view into the
        // bitmap so the slide advances until the drawer is fully open, and later fully hidden.
        main.findViewById(R.id.img_back).performClick();
        await(() -> {
            main.getWindow().getDecorView().draw(canvas);
            return main.drawerLayout.isDrawerOpen(GravityCompat.START);
        });
        main.findViewById(R.id.img_back).performClick();
        await(() -> {
            main.getWindow().getDecorView().draw(canvas);
            return !main.drawerLayout.isDrawerVisible(GravityCompat.START);
        });
        ShadowActivity shadow = shadowOf(main);
        // Without the storage permission, the status entry asks for it first; once
        // WRITE_EXTERNAL_STORAGE is granted, the same tap opens the status screen.
        main.findViewById(R.id.ll_wa_status_nav).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.ll_wa_status_nav).performClick();
        assertEquals(LikeWasapActivity.class.getName(), next(main));
        main.findViewById(R.id.ll_my_video_nav).performClick();
        assertEquals(LikeMyVideosActivity.class.getName(), next(main));
        main.findViewById(R.id.ll_share_app_nav).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadow.getNextStartedActivity().getAction());
        main.findViewById(R.id.ll_privacy_policy_nav).performClick();
        assertEquals(LikeLikePolicyActivity.class.getName(), next(main));
        // From here Robolectric refuses starts that no installed activity can handle, so the rate
        // entry's intent fails and the app shows its toast, leading space included.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.ll_rate_app_nav).performClick();
        assertEquals(" Sorry, Not able to open!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchVideoAndCategoryTapsOpenTheirScreensAndBackLeaves() throws Exception {
        LikeMainActivity main = loadedMain();
        main.findViewById(R.id.img_search).performClick();
        assertEquals(LikeSearchActivity.class.getName(), next(main));
        // Position 1 is the second video row; its intent carries the video as a JSON string under
        // "video_object".
        click(main.videoRecycler, 1, R.id.cv_video_list);
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(LikePlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("video_object").contains("\"title\":\"Love Story\""));
        // Tapping the first category, the one already shown, starts nothing. The second opens the
        // category screen with the category serialized under "categoryObject".
        click(main.categoryRecycler, 0, R.id.layout_main);
        assertNull(next(main));
        click(main.categoryRecycler, 1, R.id.layout_main);
        Intent category = shadowOf(main).getNextStartedActivity();
        assertEquals(LikeCategoryDataActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("Birthday", ((VideoCategoryData) category.getSerializableExtra("categoryObject")).getName());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void adTypeTwoOpensTheTappedVideoAndCategoryOnEvenCounts() throws Exception {
        LikeMainActivity main = loadedMain();
        // Ad type "2" opens the tapped screen directly when the shared click count is even. The
        // count is set back to 0 before the category tap because the video tap has already moved
        // it.
        AppConfig.adType = "2";
        click(main.videoRecycler, 1, R.id.cv_video_list);
        assertEquals(LikePlayVideoActivity.class.getName(), next(main));
        AppConfig.clickCount = 0;
        click(main.categoryRecycler, 1, R.id.layout_main);
        assertEquals(LikeCategoryDataActivity.class.getName(), next(main));
    }
}
