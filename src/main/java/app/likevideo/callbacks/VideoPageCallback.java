/*
 * Appends a further page of videos to the main screen's list. A successful page increments
 * pageNumber, turns each video's thumbnail, zip and video names into full paths, appends them and
 * refreshes the adapter. A null or empty list sets allLoaded instead. On success the loading flag,
 * spinner and touch block are cleared; any other HTTP status goes to onFailure.
 */
package app.likevideo.callbacks;

import android.util.Log;
import android.view.View;

import com.melmedor.likevideoapp.Activity.LikeMainActivity;
import com.melmedor.likevideoapp.model.ModelVideoList;
import com.melmedor.likevideoapp.model.VideoByCatModel;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoPageCallback implements Callback<VideoByCatModel> {
    public final LikeMainActivity activity;


    public VideoPageCallback(LikeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<VideoByCatModel> call, Response<VideoByCatModel> response) {
        if (response.isSuccessful()) {
            // Incremented on any successful status, before checking whether the page holds videos.
            this.activity.pageNumber++;
            VideoByCatModel.Data data = response.body().getData();

            if (data.getData() != null) {
                ArrayList<ModelVideoList> videos = data.getData();
                // Turn the relative file names into full urls
                for (int i = 0; i < videos.size(); i++) {
                    ModelVideoList video = videos.get(i);
                    // The bare zip name is copied into zip before zipUrl is overwritten. Example:
                    // zipPath /z and zipUrl a.zip give zip a.zip and zipUrl /z/a.zip.
                    video.setZip(video.getZipUrl());
                    video.setThumbUrl(data.getThumbPath() + "/" + video.getThumbUrl());
                    video.setZipUrl(data.getZipPath() + "/" + video.getZipUrl());
                    video.setVideoUrl(data.getVideoPath() + "/" + video.getVideoUrl());
                }

                this.activity.videoList.addAll(videos);
                this.activity.videoAdapter.notifyDataSetChanged();

            } else {
                this.activity.allLoaded = true;
            }

            // An empty page also sets allLoaded, the same as a null list.
            if (data.getData() != null && data.getData().size() == 0) {
                this.activity.allLoaded = true;
            }

            this.activity.loadingMore = false;
            this.activity.loadMoreProgress.setVisibility(View.GONE);
            this.activity.setTouchBlocked(false);
        } else {
            // Wraps the status in an IOException, for example HTTP 500, so both error paths share
            // one cleanup.
            onFailure(call, new IOException("HTTP " + response.code()));
        }
    }

    @Override
    public void onFailure(Call<VideoByCatModel> call, Throwable t) {
        // On failure the page number stays unchanged, so the next scroll asks for it again.
        call.cancel();
        Log.e("MainActivity", "onFailure Message : " + t.getMessage());
        this.activity.loadingMore = false;
        this.activity.setTouchBlocked(false);
        this.activity.loadMoreProgress.setVisibility(View.GONE);
    }
}
