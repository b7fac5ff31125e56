/*
 * Handles the Retrofit reply that lists the video categories for the main screen. A non-null body
 * is written as JSON to a file in the category storage directory. Each category's entries in the
 * shared BaseApp maps are then reset, and the activity fetches the first page of videos. A null
 * body shows the retry layout, and a transport failure falls back to the activity's cached videos.
 */
package app.likevideo.callbacks;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.melmedor.likevideoapp.Activity.LikeMainActivity;
import com.melmedor.likevideoapp.BaseApp;
import com.melmedor.likevideoapp.model.VideoCategoryData;
import com.melmedor.likevideoapp.model.VideoDataModel;

import java.io.FileWriter;

import app.likevideo.core.utils.CategoryJsonStore;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryResponseCallback implements Callback<VideoDataModel> {
    public final LikeMainActivity activity;
    public final boolean reload;

    public CategoryResponseCallback(LikeMainActivity activity, boolean reload) {
        this.activity = activity;
        this.reload = reload;
    }

    @Override
    public void onResponse(Call<VideoDataModel> call, Response<VideoDataModel> response) {
        Log.d("categoryRes", "categoryRes = " + response.body());
        // Set before the body is checked, so it becomes true even when the body is null and the
        // retry layout is shown.
        BaseApp.initialized = true;
        activity.videoDataModel = response.body();
        if (activity.videoDataModel != null) {
            Gson gson = new Gson();
            String json = gson.toJson(response.body());
            try {
                String storageDir = CategoryJsonStore.getStorageDir(activity);
                // Every successful response overwrites the same file name, so only the latest
                // category list is kept offline.
                FileWriter file = new FileWriter(storageDir + "/all_tab_offline_json.json");
                file.write(json);
                file.flush();
                file.close();

                Log.d("WWW", "mCreateAndSaveTabJsonFile() called Save Done");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The category list is two nested getData calls deep in the response model.
            activity.categories = activity.videoDataModel.getData().getData();
            // Each category name gets fresh state: not loaded, page 1, no cached videos. Two
            // categories with the same name share one entry in each map.
            for (VideoCategoryData category : activity.categories) {
                BaseApp.categoryLoaded.put(category.getName(), false);
                BaseApp.pageNumbers.put(category.getName(), 1);
                BaseApp.videoCache.put(category.getName(), null);
            }
            // Runs only after the maps are reset, so the first-page request starts from that fresh
            // state.
            activity.fetchFirstPage();
        } else {
            activity.tryAgainLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Call<VideoDataModel> call, Throwable t) {
        // On a transport error the call is cancelled and the activity falls back to its cached
        // videos.
        call.cancel();
        Log.e("MainActivity", "onFailure Message : " + t.getMessage());
        activity.loadCachedVideos();
    }
}
