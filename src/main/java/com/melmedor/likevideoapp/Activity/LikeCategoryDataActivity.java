/*
 * Shows one category's videos in a two-column staggered grid. onCreate picks the source: the
 * in-memory BaseApp cache when online and the category was already loaded, a network request
 * otherwise, and the stored JSON when offline. Scrolling near the end requests the next page
 * through loadMoreData. Tapping a video stores playIntent and routes through ad logic keyed on
 * AppConfig.adType, and that logic ends, directly or from an ad callback, in launchPlayVideo.
 */
package com.melmedor.likevideoapp.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.ads.InterstitialAd;
import com.google.gson.Gson;
import com.greedygame.core.adview.general.GGAdview;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.newlikevideoapp.R;
import com.melmedor.likevideoapp.BaseApp;
import com.melmedor.likevideoapp.model.ModelVideoList;
import com.melmedor.likevideoapp.model.VideoByCatModel;
import com.melmedor.likevideoapp.model.VideoCategoryData;
import com.melmedor.likevideoapp.webservice.APIInterface;

import app.common.util.ApiClient;
import app.ads.core.adview.listener.AdViewListener;
import app.ads.core.interstitial.listener.InterstitialEventListener;
import app.ads.core.error.model.AdError2;

import app.config.AppConfig;
import app.likevideo.callbacks.CategoryAdListener;
import app.likevideo.callbacks.CategoryCacheCallback;
import app.likevideo.callbacks.CategoryPageCallback;
import app.media.MixedVideoAdapter;
import app.likevideo.core.utils.CategoryJsonStore;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public class LikeCategoryDataActivity extends AppCompatActivity implements MixedVideoAdapter.MixedVideoClickListener {
    /**
     * Set in onCreate and used as the Context for network checks, the adapter and the play intent.
     */
    public static LikeCategoryDataActivity instance;
    public APIInterface apiService;

    public RecyclerView recyclerView;
    public ImageView backButton;
    public TextView titleText, noDataText, tryAgainButton;
    public ProgressBar progressBar,loadMoreProgress;
    public LinearLayout tryAgainLayout;
    public String categoryName="popular";
    public InterstitialAd interstitialAd;
    public VideoCategoryData category;
    public VideoByCatModel response;

    /**
     * Built in onVideoClick and read by launchPlayVideo, which may run later from an ad callback,
     * so it always holds the most recently tapped video.
     */
    public Intent playIntent;

    public ArrayList<ModelVideoList> videos = new ArrayList<>();
    public StaggeredGridLayoutManager layoutManager;
    public MixedVideoAdapter adapter;
    /**
     * isLoadingMore keeps scroll events from sending a second page request while one is pending.
     */
    public boolean isLoadingMore = false;
    public boolean isLastPage = false;
    /**
     * Page number sent by loadMoreData. It starts at 1, is restored from BaseApp.pageNumbers for a
     * cached category, or is set to 2 after showing stored JSON, since loadVideos always asks for
     * page "1".
     */
    public int page = 1;

    /**
     * A new interstitial is created and loaded on every call, and navigation happens only inside
     * its callbacks.
     */
    public void showInterstitialAd() {

        final GGInterstitialAd interstitial = new GGInterstitialAd(getApplicationContext(), getString(R.string.interAdex));

        // Load failure, an ad that can't be shown and close all go on to the chosen video, so
        // navigation does not wait for the ad to appear.
        interstitial.setListener(new InterstitialEventListener() {
            @Override
            public void onAdLoaded() {

                // Even after onAdLoaded the ad is checked again before show.
                if (interstitial.isAdLoaded()) {

                    interstitial.show();
                } else {
                    launchPlayVideo();
                }

            }

            @Override
            public void onAdLoadFailed(AdError2 adError) {
                launchPlayVideo();
            }

            @Override
            public void onAdClosed() {
                Log.e("GGADS", "Ad Closed");
                launchPlayVideo();

            }

            @Override
            public void onAdOpened() {

                // Opening does not navigate; the player starts from onAdClosed.
                Log.e("GGADS", "Ad Opened");

            }

            @Override
            public void onAdShowFailed() {
                launchPlayVideo();
            }
        });

        interstitial.loadAd();
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_activity_category_data);

        // Hashes each signing certificate with SHA and logs the Base64 digest under "KKK". Any
        // failure only prints a stack trace and setup continues.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("KKK", new String(Base64.encode(md.digest(), Base64.DEFAULT)));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        titleText = findViewById(R.id.text_title);
        ImageView filterButton = findViewById(R.id.ib_filter);
        noDataText = findViewById(R.id.text_no_data);
        recyclerView = findViewById(R.id.rv_video_list);
        backButton = findViewById(R.id.ib_back);
        tryAgainButton = findViewById(R.id.btn_try_again);
        tryAgainLayout = findViewById(R.id.layout_try_again);
        progressBar = findViewById(R.id.progress_video_list);
        loadMoreProgress = findViewById(R.id.loadMoreProgress);

        GGAdview ggFlex = findViewById(R.id.ggAdView_native);

        // Load failure is ignored and the other callbacks only log, so the ad never affects the
        // video list.
        ggFlex.loadAd(new AdViewListener() {
            @Override
            public void onAdLoadFailed(AdError2 adError) {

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
            public void onUiiClosed() {

                Log.d("GGADS", "Uii closed");
            }

            @Override
            public void onReadyForRefresh() {
                Log.d("GGADS", "Ad Ready for refresh");
            }
        });

        instance = this;

        if (getIntent() != null) {
            // The screen requires the "categoryObject" extra, because category is dereferenced
            // below without a null check.
            category = (VideoCategoryData) getIntent().getSerializableExtra("categoryObject");
        }

        apiService =
                ApiClient.getClient().create(APIInterface.class);



        titleText.setText(category.getName());

        // Read once up front but used only to decide the offline branch.
        String cached = CategoryJsonStore.loadVideoJson(this, category.getName());

        if (ApiClient.isNetworkAvailable(instance)) {
            // Boolean.TRUE.equals treats a missing key, which returns null, as not loaded.
            if (Boolean.TRUE.equals(BaseApp.categoryLoaded.get(category.getName())) &&
                    BaseApp.videoCache.get(category.getName()) != null) {

                // Unboxing needs pageNumbers to hold an entry whenever categoryLoaded is true for
                // this name.
                page = BaseApp.pageNumbers.get(category.getName());
                tryAgainLayout.setVisibility(View.GONE);

                if (BaseApp.videoCache.get(category.getName()) != null) {
                    videos = BaseApp.videoCache.get(category.getName());
                    if (videos != null) {
                        setupRecyclerView();
                    } else {
                        noDataText.setVisibility(View.VISIBLE);
                    }
                } else {
                    noDataText.setVisibility(View.VISIBLE);
                }

                progressBar.setVisibility(View.GONE);
                setTouchBlocked(false);

            } else {
                loadVideos(false);
            }

        } else if (cached != null) {
            String json = CategoryJsonStore.loadVideoJson(this, category.getName());

            if (json != null) {
                page = 2;

                tryAgainLayout.setVisibility(View.GONE);

                // The parsed list is put into videoCache, but categoryLoaded is not set, so a
                // later online visit still calls loadVideos.
                response = new Gson().fromJson(json, VideoByCatModel.class);
                if (response.getData() != null) {

                    VideoByCatModel.Data data = response.getData();

                    videos = data.getData();
                    BaseApp.videoCache.put(category.getName(), videos);

                    if (videos != null) {
                        // Must run before setupRecyclerView so the adapter gets full media paths.
                        applyMediaPaths(data);
                        setupRecyclerView();
                    } else {
                        noDataText.setVisibility(View.VISIBLE);
                    }
                } else {
                    noDataText.setVisibility(View.VISIBLE);
                }

                progressBar.setVisibility(View.GONE);
                setTouchBlocked(false);

            } else {
                tryAgainLayout.setVisibility(View.VISIBLE);
            }
        } else {
            tryAgainLayout.setVisibility(View.VISIBLE);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires LikeMainActivity.activeInstance to be set, since its categories list is
                // passed as the extra.
                startActivity(new Intent(LikeCategoryDataActivity.this, LikeCategoryListActivity.class)
                        .putExtra("categoryList", LikeMainActivity.activeInstance.categories));
            }
        });

        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a network the button does nothing and the try-again layout stays
                // visible.
                if (ApiClient.isNetworkAvailable(instance)) {
                    tryAgainLayout.setVisibility(View.GONE);
                    loadVideos(false);
                }
            }
        });
    }

    @Override
    public void onVideoClick(int position, ModelVideoList video) {
        playIntent = new Intent(instance, LikePlayVideoActivity.class);
        playIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        playIntent.putExtra("video_object", new Gson().toJson(video));

        // adType picks the ad network. adCounter advances on each navigation through
        // launchPlayVideo. For "3", counts 0, 4 and 8 show an interstitial and the others go
        // straight to the player.
        if (AppConfig.adType.equals("5") || AppConfig.adType.equals("4")) {
            // Types "5" and "4" try an interstitial on every tap.
            showInterstitialAd();
        } else if (AppConfig.adType.equals("1")) {
            // Type "1": on even counts such as 0, 2 and 4, a non-cancelable dialog is shown and a
            // com.facebook.ads interstitial is loaded, with CategoryAdListener receiving the
            // dialog. Odd counts go straight to the player.
            if (AppConfig.clickCount % 2 == 0) {
                    final ProgressDialog progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage("Loading Ads...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    interstitialAd = new InterstitialAd(this,
                            getString(R.string.interFbNi));
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new CategoryAdListener(this, progressDialog)).build());
                } else {
                    launchPlayVideo();
                }
        } else if (AppConfig.adType.equals("2")) {
            // Type "2" never shows an interstitial.
            launchPlayVideo();
        } else if (AppConfig.adType.equals("3")) {
            if (AppConfig.clickCount % 4 == 0) {
                showInterstitialAd();
            } else {
                launchPlayVideo();
            }
        } else {
            launchPlayVideo();
        }

    }

    /**
     * Keeps the bare zip name in zip, then prefixes the thumb, zip and video fields with the
     * response's base paths. For example, with zipPath "base/zips" and zipUrl "a.zip", zip becomes
     * "a.zip" and zipUrl becomes "base/zips/a.zip". It works on the videos field, which must
     * already be data's list, and each list must pass through it once, since a second pass
     * prefixes again.
     */
    public final void applyMediaPaths(VideoByCatModel.Data data) {
        for (int i = 0; i < videos.size(); i++) {
            videos.get(i).setZip(videos.get(i).getZipUrl());

            videos.get(i).setThumbUrl(data.getThumbPath() + "/" + videos.get(i).getThumbUrl());
            videos.get(i).setZipUrl(data.getZipPath() + "/" + videos.get(i).getZipUrl());
            videos.get(i).setVideoUrl(data.getVideoPath() + "/" + videos.get(i).getVideoUrl());

        }
    }

    public void loadVideos(boolean fromCache) {
        // Touch is blocked only when no videos are shown yet, so an existing grid stays usable
        // during a reload.
        progressBar.setVisibility(View.VISIBLE);

        if (videos!=null && videos.size() > 0) {
            setTouchBlocked(false);
        } else {
            setTouchBlocked(true);
        }
        noDataText.setVisibility(View.GONE);
        tryAgainLayout.setVisibility(View.GONE);
        // Always requests page "1". The category id is sent as a string, and fromCache is handed
        // to CategoryCacheCallback.
        apiService.getVideoByCat(getResources().getString(R.string.kanta), "1", "" + category.getId())
                .enqueue(new CategoryCacheCallback(this, fromCache));
    }

    /**
     * playIntent must already be set by onVideoClick. The counter rises before each start,
     * which moves the ad cadence.
     */
    public void launchPlayVideo() {
        AppConfig.clickCount++;
        instance.startActivity(playIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the whole window ignore touches until it is cleared.
     */
    public void setTouchBlocked(boolean blocked) {
        if (blocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    public void setupRecyclerView() {
        // Each call builds a new adapter over the current videos list and attaches a new scroll
        // listener.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MixedVideoAdapter(videos, instance, this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (layoutManager == null) return;
                // Returns one last-visible position per span, and only the first column's value is
                // compared.
                int[] positions = layoutManager.findLastVisibleItemPositions(null);

                if (!isLastPage && !isLoadingMore) {
                    // With 20 videos, paging starts once the first column's last visible item
                    // reaches position 15.
                    if (positions[0] >= videos.size() - 5) {
                        isLoadingMore = true;
                        loadMoreProgress.setVisibility(View.VISIBLE);
                        loadMoreData();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
    }

    private void loadMoreData() {
        // The flags are set again here so they are right even if this is called from somewhere
        // other than the scroll listener.
        isLoadingMore = true;
        loadMoreProgress.setVisibility(View.VISIBLE);
        apiService.getVideoByCat(getResources().getString(R.string.kanta), page + "", "" + category.getId())
                .enqueue(new CategoryPageCallback(this));
    }
}
