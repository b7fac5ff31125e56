/*
 * Handles later pages of a category. On success it advances the page counter, prefixes each
 * video's thumb, zip and video names with the paths sent in the response, appends them to the
 * activity's list and refreshes the adapter. A null or empty list marks the last page. Success and
 * failure both clear isLoadingMore, hide the load-more progress and unblock touch, so another page
 * can be requested afterwards.
 */
package app.likevideo.callbacks;

import android.util.Log;
import android.view.View;

import com.melmedor.likevideoapp.Activity.LikeCategoryDataActivity;
import com.melmedor.likevideoapp.BaseApp;
import com.melmedor.likevideoapp.model.ModelVideoList;
import com.melmedor.likevideoapp.model.VideoByCatModel;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the network response for subsequent (pagination) category pages.
 */
public class CategoryPageCallback implements Callback<VideoByCatModel> {
    public final LikeCategoryDataActivity activity;

    public CategoryPageCallback(LikeCategoryDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<VideoByCatModel> call, Throwable t) {
        call.cancel();
        Log.e("MainActivity", "onFailure Message : " + t.getMessage());
        activity.setTouchBlocked(false);
        activity.isLoadingMore = false;
        activity.loadMoreProgress.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<VideoByCatModel> call, Response<VideoByCatModel> response) {
        // An error status ends as a failed request does: the same page is asked for on the next
        // scroll.
        if (response.isSuccessful()) {
            // The counter moves before the body is read: page 2 becomes 3 and is saved under the
            // category name.
            activity.page++;
            BaseApp.pageNumbers.put(activity.category.getName(), activity.page);
            VideoByCatModel.Data data = response.body().getData();
            if (data.getData() != null) {
                ArrayList<ModelVideoList> videoList = data.getData();
                for (int i = 0; i < videoList.size(); i++) {
                    // setZip keeps the bare zip name before setZipUrl below prefixes it, so these
                    // two lines must stay in this order. For example, thumb name a.jpg with
                    // thumbPath p becomes p/a.jpg.
                    videoList.get(i).setZip(videoList.get(i).getZipUrl());
                    videoList.get(i).setThumbUrl(data.getThumbPath() + "/" + videoList.get(i).getThumbUrl());
                    videoList.get(i).setZipUrl(data.getZipPath() + "/" + videoList.get(i).getZipUrl());
                    videoList.get(i).setVideoUrl(data.getVideoPath() + "/" + videoList.get(i).getVideoUrl());
                }
                activity.videos.addAll(videoList);
                BaseApp.videoCache.put(activity.category.getName(), activity.videos);
                activity.adapter.notifyDataSetChanged();
            } else {
                activity.isLastPage = true;
            }
            // An empty but non-null list also ends pagination; appending it above changed nothing.
            if (data.getData() != null && data.getData().size() == 0) {
                activity.isLastPage = true;
            }
            activity.isLoadingMore = false;
            activity.loadMoreProgress.setVisibility(View.GONE);
            activity.setTouchBlocked(false);
        } else {
            onFailure(call, new IOException("HTTP " + response.code()));
        }
    }
}
