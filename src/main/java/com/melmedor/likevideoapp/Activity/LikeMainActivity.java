/*
 * Builds the home screen: a horizontal category strip and a two-column staggered video grid,
 * filled from stored JSON or from the API, with further pages requested as the user scrolls to the
 * end. onCreate picks the source: stored JSON when online with BaseApp.initialized set, an API
 * request through loadCategories when online otherwise, and the retry layout when offline with
 * nothing stored. Video and category taps go through an ad choice driven by AppConfig.adType and
 * the shared AppConfig.clickCount. That choice opens the player or the category screen directly or
 * through an ad. This activity is passed to the callback objects that take network and ad results,
 * and they can read its public fields and the static activeInstance.
 */
package com.melmedor.likevideoapp.Activity;

import app.ads.core.error.model.AdError2;
import app.ads.core.interstitial.listener.InterstitialEventListener;
import app.ads.core.adview.listener.AdViewListener;
import app.common.util.ApiClient;
import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.gson.Gson;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.newlikevideoapp.R;
import com.melmedor.likevideoapp.BaseApp;
import com.melmedor.likevideoapp.model.ModelVideoList;
import com.melmedor.likevideoapp.model.VideoByCatModel;
import com.melmedor.likevideoapp.model.VideoCategoryData;
import com.melmedor.likevideoapp.model.VideoDataModel;
import com.melmedor.likevideoapp.statussave.LikeWasapActivity;
import com.melmedor.likevideoapp.webservice.APIInterface;

import app.likevideo.callbacks.MainAdListener;
import app.likevideo.callbacks.MainDrawerToggle;
import app.likevideo.callbacks.MainInterstitialListener;
import app.likevideo.callbacks.CategoryResponseCallback;
import app.likevideo.callbacks.VideoByCatCallback;
import app.likevideo.callbacks.VideoPageCallback;
import app.config.AppConfig;
import app.media.CategoryAdapter;
import app.media.MixedVideoAdapter;
import app.likevideo.core.utils.CategoryJsonStore;

import java.util.ArrayList;

public class LikeMainActivity extends AppCompatActivity implements MixedVideoAdapter.MixedVideoClickListener,
        CategoryAdapter.OnCategoryClickListener {

    /**
     * Set by onCategorySelected before any ad is shown and read later by openCategoryScreen, so
     * the tapped category survives the ad delay.
     */
    public VideoCategoryData selectedCategory;
    public ProgressBar videoListProgress;
    public TextView tryAgainButton;
    public CategoryAdapter categoryAdapter;
    public LinearLayoutManager categoryLayoutManager;
    public StaggeredGridLayoutManager videoLayoutManager;
    public MixedVideoAdapter videoAdapter;
    public String categoryName = "popular";
    public Toolbar toolbar;
    public RecyclerView categoryRecycler;
    public RecyclerView videoRecycler;
    public DrawerLayout drawerLayout;
    public LinearLayout tryAgainLayout;
    public VideoDataModel videoDataModel;
    public ProgressBar loadMoreProgress;
    /**
     * Filled from the parsed category JSON; entry 0 is the only category whose videos fill the
     * grid and whose further pages are requested.
     */
    public ArrayList<VideoCategoryData> categories = new ArrayList<>();
    /**
     * Grid items, including the "ad" placeholders added by setupRecyclerView; loadCachedFirstPage
     * replaces the whole list.
     */
    public ArrayList<ModelVideoList> videoList = new ArrayList<>();
    public InterstitialAd interstitialAd;
    /**
     * Set true just before a page request; while it is true the scroll listener sends no further
     * request.
     */
    public boolean loadingMore = false;
    /**
     * Once true, the scroll listener stops asking for pages.
     */
    public boolean allLoaded = false;
    /**
     * Next page to request; loadCachedFirstPage sets it to 2 because page 1 came from storage.
     */
    public int pageNumber = 1;
    public static ArrayList<ModelVideoList> allVideos = new ArrayList<>();
    /**
     * Assigned in onCreate and used as the context for intents, the video adapter and
     * launchPlayVideo.
     */
    public static LikeMainActivity activeInstance;
    public APIInterface apiService;
    /**
     * Built in onVideoClick before any ad starts, so launchPlayVideo, called later from an ad
     * callback, finds the intent ready.
     */
    public Intent playIntent;

    /**
     * Shows an interstitial before playback. Every callback but onAdOpened ends in
     * launchPlayVideo, so the video opens whether or not an ad appears.
     */
    public void showVideoAd() {
        // A new interstitial per tap; the listener captures this local to check isAdLoaded.
        GGInterstitialAd interstitial = new GGInterstitialAd(getApplicationContext(), getString(R.string.interAdex));
        interstitial.setListener(new InterstitialEventListener() {
            @Override
            public void onAdLoaded() {
                // onAdLoaded can arrive without a showable ad; falling back to playback keeps the
                // tap from doing nothing.
                if (interstitial.isAdLoaded()) {
                    interstitial.show();
                } else {
                    launchPlayVideo();
                }
            }

            @Override
            public void onAdLoadFailed(AdError2 adError) {
                Log.e("GGADS", "Ad Load Failed " + adError);
                launchPlayVideo();
            }

            // Nothing is launched here because onAdClosed opens the video once the ad is
            // dismissed.
            @Override
            public void onAdOpened() {
                Log.e("GGADS", "Ad Opened");
            }

            @Override
            public void onAdShowFailed() {
                launchPlayVideo();
            }

            @Override
            public void onAdClosed() {
                Log.e("GGADS", "Ad Closed");
                launchPlayVideo();
            }
        });
        interstitial.loadAd();
    }

    /**
     * Same flow as showVideoAd, but every outcome other than opening the ad goes to
     * openCategoryScreen, and load failures are not logged.
     */
    public void showCategoryAd() {
        GGInterstitialAd interstitial = new GGInterstitialAd(getApplicationContext(), getString(R.string.interAdex));
        interstitial.setListener(new InterstitialEventListener() {
            @Override
            public void onAdLoaded() {
                if (interstitial.isAdLoaded()) {
                    interstitial.show();
                } else {
                    openCategoryScreen();
                }
            }

            @Override
            public void onAdLoadFailed(AdError2 adError) {
                openCategoryScreen();
            }

            @Override
            public void onAdOpened() {
                Log.e("GGADS", "Ad Opened");
            }

            @Override
            public void onAdShowFailed() {
                openCategoryScreen();
            }

            @Override
            public void onAdClosed() {
                Log.e("GGADS", "Ad Closed");
                openCategoryScreen();
            }
        });
        interstitial.loadAd();
    }

    /**
     * Dispatches taps by view id; every case returns, so one tap runs at most one action.
     */
    public void handleClick(View v) {
        Intent getWAIntent;
        switch (v.getId()) {
            case R.id.img_back:
                View drawer = findViewById(R.id.nav_view);
                // The drawer view is null-checked before isDrawerOpen; the tap closes an open
                // drawer and opens a closed one.
                if (drawer != null && drawerLayout.isDrawerOpen(drawer)) {

                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {

                    drawerLayout.openDrawer(GravityCompat.START);
                }
                return;
            case R.id.downloadImg:
                // The status screen opens only when storage write permission is already granted;
                // otherwise this tap only requests it with code 152.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 152);
                } else {
                    getWAIntent = new Intent(LikeMainActivity.activeInstance, LikeWasapActivity.class);
                    startActivity(getWAIntent);
                }
                return;
            case R.id.img_search:
                // Search opens only when the list has at least one item; the whole list, ad
                // placeholders included, goes as the "videoList" extra.
                if (!(videoList == null || videoList.size() <= 0)) {
                    Intent searchIntent = new Intent(activeInstance, LikeSearchActivity.class).putExtra("videoList", videoList);
                    startActivity(searchIntent);
                }
                return;
            // Three ids share this case: the status id repeats the permission flow above, and the
            // other two open the saved-videos screen.
            case R.id.ll_wa_status_nav:
            case R.id.ll_my_video_nav:
            case R.id.my_video_nav:
                if (v.getId() == R.id.ll_wa_status_nav) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 152);
                    } else {
                        getWAIntent = new Intent(LikeMainActivity.activeInstance, LikeWasapActivity.class);
                        startActivity(getWAIntent);
                    }
                } else {
                    startActivity(new Intent(this, LikeMyVideosActivity.class));
                }
                return;
            case R.id.ll_share_app_nav:
                // Any exception from building or starting the share chooser is caught and printed,
                // so a failed share does not close the app.
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Video Status");
                    String shareMessage = "\nLet me recommend you this application\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(intent, "choose one"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.ll_rate_app_nav:
                // A market: URI needs a store app to handle it; with none,
                // ActivityNotFoundException turns into a toast.
                String url = "market://details?id=" + getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, " Sorry, Not able to open!", Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.ll_privacy_policy_nav:
                startActivity(new Intent(this, LikeLikePolicyActivity.class));
                return;
            default:
                return;
        }
    }

    /**
     * Stores the category, then branches on AppConfig.adType. Type "1" shows the InterstitialAd
     * only when clickCount is even (0, 2, 4…) and opens the screen directly on odd counts. Types
     * "3", "4" and "5" always go through showCategoryAd. Type "2" and any other value open the
     * screen at once.
     */
    @Override
    public void onCategorySelected(VideoCategoryData category) {
        selectedCategory = category;
        if (AppConfig.adType.equals("5")) {
            showCategoryAd();
        } else if (AppConfig.adType.equals("1")) {
            if (AppConfig.clickCount % 2 == 0) {
                // Non-cancelable, so the user cannot act while the ad loads;
                // MainInterstitialListener receives the dialog along with this activity.
                final ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Loading Ads...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                interstitialAd = new InterstitialAd(this, getString(R.string.interFbNi));
                InterstitialAdListener interstitialAdListener = new MainInterstitialListener(this, progressDialog);
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            } else {
                openCategoryScreen();
            }
        } else if (AppConfig.adType.equals("2")) {
            openCategoryScreen();
        } else if (AppConfig.adType.equals("3")) {
            showCategoryAd();
        } else if (AppConfig.adType.equals("4")) {
            showCategoryAd();
        } else {
            openCategoryScreen();
        }
    }

    /**
     * Back is routed to ExitAdHelper instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        ExitAdHelper.handleExit(this);
    }

    /**
     * Order matters here: activeInstance and apiService are set before any load starts, because
     * setupRecyclerView passes activeInstance to the adapter and every load path uses apiService.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_activity_main);
        videoRecycler = findViewById(R.id.rv_video_list);
        GGAdview ggAdView = findViewById(R.id.ggAdView_banner);

        AdViewListener adViewListener = new AdViewListener() {

            // A banner load failure is ignored, so the banner area just stays empty.
            @Override
            public void onAdLoadFailed(final AdError2 error) {
            }

            @Override
            public void onAdLoaded() {
                Log.d("GGADS", "Ad Loaded");
            }

            @Override
            public void onUiiOpened() {

                Log.d("GGADS", "Uii Opened");
            }

            @Override
            public void onReadyForRefresh() {
                Log.d("GGADS", "Ad Ready for refresh");
            }

            @Override
            public void onUiiClosed() {
                Log.d("GGADS", "Uii closed");
            }
        };
        ggAdView.loadAd(adViewListener);


        toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawer_layout_home);
        categoryRecycler = findViewById(R.id.rvCategoryList);

        tryAgainLayout = findViewById(R.id.layout_try_again);
        activeInstance = this;
        videoListProgress = findViewById(R.id.progress_video_list);
        loadMoreProgress = findViewById(R.id.loadMoreProgress);
        MainDrawerToggle toggle = new MainDrawerToggle(this, this, drawerLayout, toolbar, R.string.openDrawer, R.string.closeDrawer);
        drawerLayout.setDrawerListener(toggle);
        apiService = ApiClient.getClient().create(APIInterface.class);
        String cachedJson = CategoryJsonStore.loadCategoryJson(this);

        // The source is chosen as follows: online with BaseApp.initialized set and stored JSON
        // goes to storage; online otherwise asks the API; offline with stored JSON goes to
        // storage; offline with nothing shows the retry layout.
        if (ApiClient.isNetworkAvailable(this)) {
            if (BaseApp.initialized && cachedJson != null) {
                loadCachedVideos();
            } else {
                loadCategories(false);
            }
        } else {
            if (cachedJson != null) {
                loadCachedVideos();
            } else {
                tryAgainLayout.setVisibility(View.VISIBLE);
            }
        }

        tryAgainButton = findViewById(R.id.btn_try_again);
        tryAgainButton.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A retry tap does anything only when the network is back; otherwise the
                        // retry layout stays visible.
                        if (ApiClient.isNetworkAvailable(LikeMainActivity.this)) {
                            tryAgainLayout.setVisibility(View.GONE);
                            LikeMainActivity.this.loadCategories(false);
                        }
                    }
                });
    }

    /**
     * Builds the play intent first, with the video serialized to JSON under "video_object", then
     * branches on AppConfig.adType. Type "1" alternates on even clickCount. Type "3" shows the ad
     * only when clickCount is a multiple of 4, so counts 0, 4 and 8 get an ad and 1 to 3 play at
     * once. Types "4" and "5" always try the ad.
     */
    @Override
    public void onVideoClick(int position, ModelVideoList videoDetail) {
        prepareVideoPlayback();
        playIntent = new Intent(LikeMainActivity.activeInstance, LikePlayVideoActivity.class);

        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing player instance in the task instead of
        // stacking another.
        playIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        playIntent.putExtra("video_object", new Gson().toJson(videoDetail));

        if (AppConfig.adType.equals("5")) {
            showVideoAd();
        } else if (AppConfig.adType.equals("1")) {
            if (AppConfig.clickCount % 2 == 0) {
                final ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Loading Ads...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                interstitialAd = new InterstitialAd(this, getString(R.string.interFbNi));
                InterstitialAdListener interstitialAdListener = new MainAdListener(this, progressDialog);
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            } else {
                launchPlayVideo();
            }
        } else if (AppConfig.adType.equals("2")) {
            launchPlayVideo();
        } else if (AppConfig.adType.equals("3")) {
            if (AppConfig.clickCount % 4 == 0) {
                showVideoAd();
            } else {
                launchPlayVideo();
            }

        } else if (AppConfig.adType.equals("4")) {
            showVideoAd();
        } else {
            launchPlayVideo();
        }
    }

    /**
     * The request key comes from a string resource, and tryAgainRequested is handed to
     * CategoryResponseCallback unchanged.
     */
    public void loadCategories(boolean tryAgainRequested) {
        String key = getResources().getString(R.string.kanta);
        apiService.getAllCategory(key).enqueue(new CategoryResponseCallback(this, tryAgainRequested));
    }

    /**
     * Joins each item's relative names to the base paths in the response; for example, thumbPath
     * "t" and thumbUrl "a.jpg" give "t/a.jpg". setZip copies the bare zip name before setZipUrl
     * prefixes it. Each item must pass through this only once, or the prefix repeats.
     */
    public final void prefixVideoPaths(VideoByCatModel.Data data) {
        for (int i = 0; i < videoList.size(); i++) {
            videoList.get(i).setZip(videoList.get(i).getZipUrl());
            videoList.get(i).setThumbUrl(data.getThumbPath() + "/" + videoList.get(i).getThumbUrl());
            videoList.get(i).setZipUrl(data.getZipPath() + "/" + videoList.get(i).getZipUrl());
            videoList.get(i).setVideoUrl(data.getVideoPath() + "/" + videoList.get(i).getVideoUrl());
        }
    }

    /**
     * Reads the stored category list and resets each category's entries in BaseApp to not loaded,
     * page 1 and no cached videos. It then shows category 0 from its stored page, or fetches that
     * page when online.
     */
    public final void loadCachedVideos() {
        String json = CategoryJsonStore.loadCategoryJson(this);
        if (json == null) {
            setTouchBlocked(false);
            tryAgainLayout.setVisibility(View.VISIBLE);
            return;
        }

        videoDataModel = new Gson().fromJson(json, VideoDataModel.class);

        if (videoDataModel != null) {
            // At least one category must be present, since categories.get(0) is read below.
            categories = videoDataModel.getData().getData();

            for (int i = 0; i < categories.size(); i++) {
                BaseApp.categoryLoaded.put(categories.get(i).getName(), false);
                BaseApp.pageNumbers.put(categories.get(i).getName(), 1);
                BaseApp.videoCache.put(categories.get(i).getName(), null);

            }

            String cachedVideos = CategoryJsonStore.loadVideoJson(this, categories.get(0).getName());
            if (cachedVideos != null) {
                loadCachedFirstPage();
                return;
            } else if (ApiClient.isNetworkAvailable(this)) {
                fetchFirstPage();
                return;
            }
        }
        // Reached when parsing gives null, or when there is no stored first page and the later
        // check fails. Touch stays on so the retry button can be pressed.
        setTouchBlocked(false);
        tryAgainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Touch is blocked only when the grid is empty, so an existing grid stays usable while page 1
     * of category 0 loads into VideoByCatCallback.
     */
    public final void fetchFirstPage() {
        videoListProgress.setVisibility(View.VISIBLE);
        if (videoList != null && videoList.size() > 0) {
            setTouchBlocked(false);
        } else {
            setTouchBlocked(true);
        }
        String key = getResources().getString(R.string.kanta);

        apiService.getVideoByCat(key, "1", categories.get(0).getId() + "").enqueue(new VideoByCatCallback(this));
    }

    /**
     * Shows page 1 of category 0 from storage; prefixVideoPaths must run after videoList is
     * replaced and before setupRecyclerView adds placeholders.
     */
    public final void loadCachedFirstPage() {
        String json = CategoryJsonStore.loadVideoJson(this, categories.get(0).getName());
        if (json == null) {
            setTouchBlocked(false);
            tryAgainLayout.setVisibility(View.VISIBLE);
            return;
        }
        VideoByCatModel videoByCatModel = new Gson().fromJson(json, VideoByCatModel.class);
        if (videoByCatModel != null) {
            pageNumber = 2;
            VideoByCatModel.Data data = videoByCatModel.getData();
            videoList = data.getData();
            prefixVideoPaths(data);
            setupRecyclerView();
            videoListProgress.setVisibility(View.GONE);
            setTouchBlocked(false);
        } else {
            setTouchBlocked(false);
            tryAgainLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds both adapters, adds ad placeholders to videoList and attaches the scroll listener
     * that loads more pages; it does nothing when videoList is null.
     */
    public void setupRecyclerView() {
        if (videoList != null) {
            categoryLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            categoryRecycler.setLayoutManager(categoryLayoutManager);
            categoryAdapter = new CategoryAdapter(this, categories, LikeMainActivity.this);
            categoryRecycler.setAdapter(categoryAdapter);

            // Insert an ad placeholder after every fourth entry
            int index = 4;
            // With 10 items, placeholders go in at index 4 (size becomes 11), then at index 8
            // (size 12); index 12 is not below 12, so the loop stops.
            for (int i = 0; i < videoList.size(); i++) {
                if (index < videoList.size()) {
                    ModelVideoList modelVideoList = new ModelVideoList();
                    // A placeholder is marked by the string "ad" in all four URL fields.
                    modelVideoList.setVideoUrl("ad");
                    modelVideoList.setThumbUrl("ad");
                    modelVideoList.setZip("ad");
                    modelVideoList.setZipUrl("ad");
                    videoList.add(index, modelVideoList);
                    index = index + 4;
                } else {
                    break;
                }
            }

            videoLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            videoRecycler.setLayoutManager(videoLayoutManager);
            videoAdapter = new MixedVideoAdapter(videoList, LikeMainActivity.activeInstance, this);
            videoRecycler.setAdapter(videoAdapter);
            videoRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (videoLayoutManager != null) {
                        // The grid has two columns, so the array holds two positions. With 12
                        // items, a last visible position of 11 in either column triggers a
                        // request.
                        int[] lastVisiblePos = videoLayoutManager.findLastVisibleItemPositions(null);
                        if (!allLoaded && !loadingMore && Math.max(lastVisiblePos[0], lastVisiblePos[1]) >= videoList.size() - 1) {
                            loadingMore = true;
                            loadMoreProgress.setVisibility(View.VISIBLE);
                            String key = getResources().getString(R.string.kanta);
                            // Always requests the current pageNumber of category 0, with
                            // VideoPageCallback handling the result.
                            apiService.getVideoByCat(key, pageNumber + "", categories.get(0).getId() + "")
                                    .enqueue(new VideoPageCallback(LikeMainActivity.this));
                        }
                    }
                }
            });
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the whole window ignore touches; each error path in this class
     * clears it so the retry button can be pressed.
     */
    public void setTouchBlocked(boolean blocked) {
        if (blocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void prepareVideoPlayback() {
    }

    /**
     * Incrementing clickCount drives the even and multiple-of-4 checks in the next tap; the
     * activity is started through activeInstance.
     */
    public void launchPlayVideo() {
        AppConfig.clickCount++;
        activeInstance.startActivity(playIntent);
    }

    /**
     * Counts toward the same ad frequency as video plays, and passes selectedCategory as the
     * "categoryObject" extra.
     */
    public void openCategoryScreen() {
        AppConfig.clickCount++;
        Intent intent = new Intent(this, LikeCategoryDataActivity.class).putExtra("categoryObject", selectedCategory);
        startActivity(intent);
    }
}
