/*
 * Handles the first page of videos for the first category on the main screen. A successful
 * non-null body is saved as JSON under that category's name and marks the category loaded. It then
 * becomes both the activity's list and the static allVideos list, has its paths prefixed and is
 * shown in the recycler view. A failed status or null body shows the retry layout; a transport
 * failure loads the cached first page.
 */
package app.likevideo.callbacks;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.melmedor.likevideoapp.Activity.LikeMainActivity;
import com.melmedor.likevideoapp.BaseApp;
import com.melmedor.likevideoapp.model.VideoByCatModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.likevideo.core.utils.CategoryJsonStore;

public class VideoByCatCallback implements Callback<VideoByCatModel> {
    public final LikeMainActivity activity;

    public VideoByCatCallback(LikeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<VideoByCatModel> call, Response<VideoByCatModel> response) {
        if (response.isSuccessful()) {
            // Set to 2 before the body is checked, so this happens even when the body turns out to
            // be null.
            activity.pageNumber = 2;
            VideoByCatModel model = response.body();
            if (model != null) {

                Gson gson = new Gson();
                String json = gson.toJson(model);
                // Keyed by categories.get(0), so categories must be non-empty and this response
                // must belong to the first category.
                CategoryJsonStore.saveJson(activity, json, activity.categories.get(0).getName());

                BaseApp.categoryLoaded.put(activity.categories.get(0).getName(), true);

                VideoByCatModel.Data data = model.getData();
                activity.videoList = data.getData();

                // activity.videoList and allVideos now refer to the same list object, so a change
                // made through one is seen through the other.
                LikeMainActivity.allVideos = data.getData();
                Log.e("mainserachlist", "" + LikeMainActivity.allVideos.size());


                // Called before setupRecyclerView, so the view is built from the list after this
                // step.
                activity.prefixVideoPaths(data);

                activity.setupRecyclerView();
                activity.videoListProgress.setVisibility(View.GONE);
                activity.setTouchBlocked(false);
            } else {
                // A null body shows the retry layout, which stays touchable.
                activity.videoListProgress.setVisibility(View.GONE);
                activity.setTouchBlocked(false);
                activity.tryAgainLayout.setVisibility(View.VISIBLE);
            }
        } else {
            activity.videoListProgress.setVisibility(View.GONE);
            activity.setTouchBlocked(false);
            activity.tryAgainLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Call<VideoByCatModel> call, Throwable t) {
        call.cancel();
        Log.e("MainActivity", "onFailure Message : " + t.getMessage());
        activity.loadCachedFirstPage();

    }
}
