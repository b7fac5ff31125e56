/*
 * Drives the category screens under Robolectric against the local backend: the filter path from
 * one category through the category list to another, paging on scroll, loading after state is
 * reset, error and retry handling, opening a video behind ads, and caching and offline use. setUp
 * starts the backend and resets state before every test, and static helpers from MainScreenTest
 * and SplashHomeTest load the main screen, tap list rows, read the next started activity, wait on
 * conditions and switch connectivity.
 */
package com.melmedor.likevideoapp;

import static com.melmedor.likevideoapp.MainScreenTest.click;
import static com.melmedor.likevideoapp.MainScreenTest.loadedMain;
import static com.melmedor.likevideoapp.MainScreenTest.next;
import static com.melmedor.likevideoapp.MainScreenTest.setOnline;
import static com.melmedor.likevideoapp.SplashHomeTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.melmedor.likevideoapp.Activity.LikeCategoryDataActivity;
import com.melmedor.likevideoapp.Activity.LikeCategoryListActivity;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.melmedor.likevideoapp.Activity.LikeMainActivity;
import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;
import com.melmedor.likevideoapp.webservice.APIInterface;
import com.newlikevideoapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.util.ApiClient;
import app.config.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

    /**
     * Resetting before each test keeps one test's leftovers from affecting the next.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        TestSupport.resetState();
    }

    @Test
    public void filterButtonOpensTheCategoryListWhoseTapOpensThatCategory() throws Exception {
        // A list screen straight from setup has no adapter yet; its rows appear only once loading
        // ends, which is why the await below is needed.
        assertNull(Robolectric.buildActivity(LikeCategoryListActivity.class).setup().get().recyclerView.getAdapter());
        LikeMainActivity main = loadedMain();
        // Row 1 of the main categories opens the Birthday screen, whose filter button leads to the
        // list.
        click(main.categoryRecycler, 1, R.id.layout_main);
        LikeCategoryDataActivity birthday = Robolectric.buildActivity(LikeCategoryDataActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        birthday.findViewById(R.id.ib_filter).performClick();
        LikeCategoryListActivity list = Robolectric.buildActivity(LikeCategoryListActivity.class,
                shadowOf(birthday).getNextStartedActivity()).setup().get();
        await(() -> list.recyclerView.getChildCount() == 3);
        click(list.recyclerView, 0, R.id.layout_main);
        // Tapping row 0 must start nothing; row 2 then opens the Friends category.
        assertNull(next(list));
        click(list.recyclerView, 2, R.id.layout_main);
        LikeCategoryDataActivity friends = Robolectric.buildActivity(LikeCategoryDataActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Friends", friends.titleText.getText().toString());
        // The title is set from the extra at once, while the videos arrive later, so only they are
        // awaited.
        await(() -> friends.adapter != null);
        assertEquals("Beach Party", friends.videos.get(1).getTitle());
    }

    @Test
    public void categoryPagesOnScroll() throws Exception {
        LikeMainActivity main = loadedMain();
        Intent love = new Intent(main, LikeCategoryDataActivity.class).putExtra("categoryObject", main.categories.get(0));
        LikeCategoryDataActivity category = Robolectric.buildActivity(LikeCategoryDataActivity.class, love).setup().get();
        // The first page of Love shows 8 items; scrolling far past the end requests the next page,
        // bringing the list to 10.
        await(() -> category.recyclerView.getChildCount() > 0);
        assertEquals(8, category.adapter.getItemCount());
        category.recyclerView.scrollBy(0, 100000);
        await(() -> category.videos.size() == 10);
        // A later page's thumb names are joined to the base thumb path of its response, just like
        // the first page's.
        assertEquals("http://127.0.0.1:8089/media/thumbs/sunset.jpg", category.videos.get(9).getThumbUrl());
    }

    @Test
    public void aCategoryScreenRecreatedInANewProcessLoadsItsVideos() throws Exception {
        // The intent is taken from a loaded main screen, then state is reset as in a new process,
        // so the category screen must fetch its videos on its own.
        Intent friends = new Intent(loadedMain(), LikeCategoryDataActivity.class).putExtra("categoryObject", LikeMainActivity.activeInstance.categories.get(2));
        TestSupport.resetState();
        LikeCategoryDataActivity category = Robolectric.buildActivity(LikeCategoryDataActivity.class, friends).setup().get();
        await(() -> category.adapter != null);
        assertEquals("Beach Party", category.videos.get(1).getTitle());
    }

    @Test
    public void anErrorStatusShowsRetryAndPagingGoesOnAfterIt() throws Exception {
        LikeMainActivity main = loadedMain();
        // With BASE_URL on a path the server doesn't serve, the first load fails: retry shows and
        // the spinner hides.
        ApiClient.BASE_URL = "http://127.0.0.1:8089/none/";
        Intent friends = new Intent(main, LikeCategoryDataActivity.class).putExtra("categoryObject", main.categories.get(2));
        LikeCategoryDataActivity failed = Robolectric.buildActivity(LikeCategoryDataActivity.class, friends).setup().get();
        await(() -> failed.tryAgainLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failed.progressBar.getVisibility());
        // The service built against the bad base is kept to make a later page request fail.
        APIInterface failing = failed.apiService;
        ApiClient.BASE_URL = "http://127.0.0.1:8089/";
        Intent love = new Intent(main, LikeCategoryDataActivity.class).putExtra("categoryObject", main.categories.get(0));
        LikeCategoryDataActivity category = Robolectric.buildActivity(LikeCategoryDataActivity.class, love).setup().get();
        await(() -> category.recyclerView.getChildCount() > 0);
        APIInterface working = category.apiService;
        // Swapping in the failing service makes the next page fail, which must still hide the
        // load-more spinner.
        category.apiService = failing;
        category.recyclerView.scrollBy(0, 100000);
        await(() -> category.loadMoreProgress.getVisibility() == View.GONE);
        category.apiService = working;
        // With the working service back, scrolling up and down again triggers the page request
        // anew, reaching 10 videos.
        category.recyclerView.scrollBy(0, -100000);
        category.recyclerView.scrollBy(0, 100000);
        await(() -> category.videos.size() == 10);
    }

    @Test
    public void anInterstitialThatCannotShowAndAdTypeTwoOpenTheTappedVideo() throws Exception {
        LikeMainActivity main = loadedMain();
        Intent love = new Intent(main, LikeCategoryDataActivity.class).putExtra("categoryObject", main.categories.get(0));
        LikeCategoryDataActivity category = Robolectric.buildActivity(LikeCategoryDataActivity.class, love).setup().get();
        await(() -> category.recyclerView.getChildCount() > 0);
        // Ad type "4" with an interstitial marked as filled that still can't show must end in the
        // player screen, after an asynchronous wait.
        AppConfig.adType = "4";
        GGInterstitialAd.filled = true;
        click(category.recyclerView, 0, R.id.cv_video_list);
        await(() -> shadowOf(category).peekNextStartedActivity() != null);
        assertEquals(LikePlayVideoActivity.class.getName(), next(category));
        // Ad type "2" with the click count at 0 opens the video during the click itself, since
        // nothing is awaited.
        AppConfig.adType = "2";
        AppConfig.clickCount = 0;
        click(category.recyclerView, 0, R.id.cv_video_list);
        assertEquals(LikePlayVideoActivity.class.getName(), next(category));
    }

    @Test
    public void categoryIsCachedForTheNextVisitStoredForOfflineAndRetriedWithoutEither() throws Exception {
        LikeMainActivity main = loadedMain();
        click(main.categoryRecycler, 1, R.id.layout_main);
        Intent birthday = shadowOf(main).getNextStartedActivity();
        LikeCategoryDataActivity first = Robolectric.buildActivity(LikeCategoryDataActivity.class, birthday).setup().get();
        await(() -> first.adapter != null);
        assertEquals("Happy Birthday", first.videos.get(1).getTitle());
        // A second screen for the same category reuses the very same list object and shows its 2
        // items without waiting.
        LikeCategoryDataActivity again = Robolectric.buildActivity(LikeCategoryDataActivity.class, birthday).setup().get();
        assertSame(first.videos, again.videos);
        assertEquals(2, again.adapter.getItemCount());
        setOnline(false);
        // Offline, a new screen shows the stored copy with the same thumb URLs and item count.
        LikeCategoryDataActivity offline = Robolectric.buildActivity(LikeCategoryDataActivity.class, birthday).setup().get();
        assertEquals(first.videos.get(1).getThumbUrl(), offline.videos.get(1).getThumbUrl());
        assertEquals(2, offline.adapter.getItemCount());
        // Friends was never loaded: offline there is nothing to show but retry, which waits for a network.
        Intent friends = new Intent(main, LikeCategoryDataActivity.class).putExtra("categoryObject", main.categories.get(2));
        LikeCategoryDataActivity retry = Robolectric.buildActivity(LikeCategoryDataActivity.class, friends).setup().get();
        assertEquals(View.VISIBLE, retry.tryAgainLayout.getVisibility());
        // Retry while offline leaves the retry layout up; once online, a tap loads the videos and
        // hides it.
        retry.tryAgainButton.performClick();
        assertEquals(View.VISIBLE, retry.tryAgainLayout.getVisibility());
        setOnline(true);
        retry.tryAgainButton.performClick();
        await(() -> retry.adapter != null);
        assertEquals(View.GONE, retry.tryAgainLayout.getVisibility());
        assertEquals("Beach Party", retry.videos.get(1).getTitle());
    }
}
