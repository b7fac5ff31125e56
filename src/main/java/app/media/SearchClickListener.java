/*
 * On a tap, takes the tapped result from filteredVideos and calls onSearchEmpty on the search
 * activity. It then starts LikePlayVideoActivity with the video passed as JSON under
 * "video_object".
 */
package app.media;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.melmedor.likevideoapp.Activity.LikePlayVideoActivity;
import com.melmedor.likevideoapp.Activity.LikeSearchActivity;
import com.melmedor.likevideoapp.model.ModelVideoList;

public class SearchClickListener implements View.OnClickListener {
    public final SearchAdapter adapter;
    public final SearchAdapter.SearchViewHolder holder;

    public SearchClickListener(SearchAdapter searchAdapter, SearchAdapter.SearchViewHolder searchViewHolder) {
        this.adapter = searchAdapter;
        this.holder = searchViewHolder;
    }

    @Override
    public void onClick(View view) {
        SearchAdapter.SearchResultListener searchResultListener = this.adapter.listener;
        if (searchResultListener != null) {
            // The adapter's listener must be a LikeSearchActivity, or this cast throws
            // ClassCastException.
            LikeSearchActivity likeSearchActivity = (LikeSearchActivity) searchResultListener;
            // getAdapterPosition() must index the current filteredVideos.
            ModelVideoList modelVideoList = this.adapter.filteredVideos.get(this.holder.getAdapterPosition());
            likeSearchActivity.onSearchEmpty();
            Intent intent = new Intent(likeSearchActivity, LikePlayVideoActivity.class);
            // With CLEAR_TOP, if LikePlayVideoActivity is already in the task, the activities
            // above it are closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The receiving activity must read this extra back into ModelVideoList.
            intent.putExtra("video_object", new Gson().toJson(modelVideoList));
            likeSearchActivity.startActivity(intent);
        }
    }
}
