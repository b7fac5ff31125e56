/*
 * Handles the first page of a category's videos from a Retrofit call. On success it sets the page
 * counter, fills the shared cache maps, saves the response as JSON and builds the list. A failure
 * or an HTTP error status hides the spinner and shows the retry layout unless the load came from
 * cache. Both paths end by unblocking touch on the activity. The callback works only through the
 * activity's public fields and never returns data.
 */
package app.likevideo.callbacks;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.melmedor.likevideoapp.Activity.LikeCategoryDataActivity;
import com.melmedor.likevideoapp.BaseApp;
import com.melmedor.likevideoapp.model.VideoByCatModel;

import app.likevideo.core.utils.CategoryJsonStore;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the network response when fetching videos for the first page of a category.
 */
public class CategoryCacheCallback implements Callback<VideoByCatModel> {
    public final LikeCategoryDataActivity activity;
    /**
     * When true, a failed load keeps the retry layout hidden; this flag is read only in onFailure.
     */
    public final boolean fromCache;

    public CategoryCacheCallback(LikeCategoryDataActivity activity, boolean fromCache) {
        this.activity = activity;
        this.fromCache = fromCache;
    }

    @Override
    public void onFailure(Call<VideoByCatModel> call, Throwable t) {
        call.cancel();
        activity.progressBar.setVisibility(View.GONE);
        Log.e("MainActivity", "onFailure Message : " + t.getMessage());
        if (!fromCache) {
            activity.tryAgainLayout.setVisibility(View.VISIBLE);
        }
        // Touch is unblocked on failure as well as on success.
        activity.setTouchBlocked(false);
    }

    @Override
    public void onResponse(Call<VideoByCatModel> call, Response<VideoByCatModel> response) {
        // An error status carries no body: it ends as a failed load does.
        if (!response.isSuccessful()) {
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        // Page 2 is next, since page 1 has just arrived; the same number is stored per category
        // name so the pagination callback can count on from it.
        activity.page = 2;
        BaseApp.pageNumbers.put(activity.category.getName(), 2);
        activity.tryAgainLayout.setVisibility(View.GONE);
        activity.response = response.body();
        if (activity.response.getData() != null) {
            BaseApp.categoryLoaded.put(activity.category.getName(), Boolean.TRUE);
            // The whole response is saved under the category name before the inner list is
            // checked, so the saved copy exists even when that list is null.
            CategoryJsonStore.saveJson(activity, new Gson().toJson(activity.response), activity.category.getName());
            VideoByCatModel.Data data = activity.response.getData();
            activity.videos = data.getData();
            // The cache entry is written even when videos is null.
            BaseApp.videoCache.put(activity.category.getName(), activity.videos);
            // A null inner list and null data both end in the no-data text, and the spinner and
            // touch are reset below either way.
            if (activity.videos != null) {
                activity.applyMediaPaths(data);
                activity.setupRecyclerView();
            } else {
                activity.noDataText.setVisibility(View.VISIBLE);
            }
        } else {
            activity.noDataText.setVisibility(View.VISIBLE);
        }
        activity.progressBar.setVisibility(View.GONE);
        activity.setTouchBlocked(false);
    }
}
