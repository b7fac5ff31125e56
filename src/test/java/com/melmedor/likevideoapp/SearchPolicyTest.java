/*
 * Robolectric tests of the search screen, which filters the videos Main has loaded, and of two web
 * pages. One is the policy page that shows terms or privacy as Home asks; the other is a privacy
 * page whose WebViewClient decides which links leave the app. Search is opened by replaying Main's
 * own queued intent, and later steps poll the looper because filtering publishes its result
 * asynchronously.
 */
package com.melmedor.likevideoapp;

import static com.melmedor.likevideoapp.MainScreenTest.click;
import static com.melmedor.likevideoapp.MainScreenTest.loadedMain;
import static com.melmedor.likevideoapp.SplashHomeTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import com.melmedor.likevideoapp.Activity.LikeHomeActivity;
import com.melmedor.likevideoapp.Activity.LikeLikePolicyActivity;
import com.melmedor.likevideoapp.Activity.LikeMainActivity;
import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;
import com.melmedor.likevideoapp.Activity.LikePrivacyActivity;
import com.melmedor.likevideoapp.Activity.LikeSearchActivity;
import com.newlikevideoapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.AppConfig;
import app.media.SearchFilter;

@RunWith(RobolectricTestRunner.class)
public class SearchPolicyTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        TestSupport.resetState();
    }

    @Test
    public void searchFiltersTheLoadedVideosByTitleAndATapOpensTheTemplate() throws Exception {
        LikeMainActivity main = loadedMain();
        main.findViewById(R.id.img_search).performClick();
        // Main's own search intent is used, so whatever Main puts in its extras reaches the search
        // screen.
        LikeSearchActivity search = Robolectric.buildActivity(LikeSearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The 8 videos of page 1, without Main's ad rows.
        assertEquals(8, search.adapter.getItemCount());
        // Filtering runs off the main thread: the shown list changes only when its result is published.
        ((SearchFilter) search.adapter.getFilter()).performFiltering("Story");
        // performFiltering only computes the matches; without publishResults the count stays at 8.
        assertEquals(8, search.adapter.getItemCount());
        // Matching ignores case: "LOVE" leaves 5 titles. Waiting also for no pending adapter
        // updates makes sure the rows are bound before the tap.
        search.searchField.setText("LOVE");
        await(() -> search.adapter.getItemCount() == 5 && !search.trendingRecycler.hasPendingAdapterUpdates());
        assertEquals(View.GONE, search.trendingText.getVisibility());
        // Position 3 in the filtered list is "Forever Love", sent as JSON under "video_object"
        // just as Main sends it.
        click(search.trendingRecycler, 3, R.id.cv_video_list);
        Intent play = shadowOf(search).getNextStartedActivity();
        assertEquals(LikePlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("video_object").contains("\"title\":\"Forever Love\""));
        // Clearing the text restores all 8 and shows the trending label again.
        search.searchField.setText("");
        await(() -> search.adapter.getItemCount() == 8);
        assertEquals(View.VISIBLE, search.trendingText.getVisibility());
    }

    @Test
    public void policyPageShowsTermsOrPrivacyAsHomeAsksAndBackLeaves() throws Exception {
        LikeHomeActivity home = Robolectric.buildActivity(LikeHomeActivity.class).setup().get();
        // Each Home tile sets which page the policy screen loads; the terms tile loads terms.html
        // from the assets.
        home.termsLayout.performClick();
        LikeLikePolicyActivity terms = Robolectric.buildActivity(LikeLikePolicyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("file:///android_asset/terms.html", shadowOf(terms.webView).getLastLoadedUrl());
        assertEquals("privicy", AppConfig.policyPage);
        // Opening and closing the asset checks that the file exists among the app's assets, since
        // open throws otherwise.
        terms.getAssets().open("terms.html").close();
        terms.findViewById(R.id.frame_back).performClick();
        assertTrue(terms.isFinishing());
        // The privacy tile loads pvc.html instead, into a second policy screen.
        home.privacyLayout.performClick();
        LikeLikePolicyActivity privacy = Robolectric.buildActivity(LikeLikePolicyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("file:///android_asset/pvc.html", shadowOf(privacy.webView).getLastLoadedUrl());
        privacy.getAssets().open("pvc.html").close();
    }

    @Test
    public void privacyWebPageHandsOutsideLinksToTheSystem() {
        LikePrivacyActivity privacy = Robolectric.buildActivity(LikePrivacyActivity.class).setup().get();
        assertNotNull(shadowOf(privacy.webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(privacy.webView).getWebViewClient();
        // Returning false keeps the first URL inside the WebView and starts nothing. The second
        // URL returns true and is handed to the system as an ACTION_VIEW with the same data
        // string.
        assertFalse(client.shouldOverrideUrlLoading(privacy.webView, "https://www.journaldev.com/page"));
        assertNull(shadowOf(privacy).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(privacy.webView, "http://127.0.0.1/other"));
        Intent view = shadowOf(privacy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/other", view.getDataString());
    }
}
