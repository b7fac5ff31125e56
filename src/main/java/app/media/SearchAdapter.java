/*
 * Shows search results in two columns using two lists: allVideos holds every video and
 * filteredVideos holds the ones shown. getFilter returns a SearchFilter that matches titles
 * against allVideos. In publishResults it swaps filteredVideos and calls notifyDataSetChanged.
 * getItemCount and onBindViewHolder read only filteredVideos. A card tap goes to
 * SearchClickListener.
 */
package app.media;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.newlikevideoapp.R;
import com.melmedor.likevideoapp.model.ModelVideoList;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import app.common.util.ApiClient;

public class SearchAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * The empty lists are replaced by the constructor argument.
     */
    public ArrayList<ModelVideoList> allVideos = new ArrayList<>();
    public Context context;
    /**
     * Replaced as a whole by SearchFilter.publishResults rather than edited in place.
     */
    public ArrayList<ModelVideoList> filteredVideos = new ArrayList<>();
    public SearchResultListener listener;

    public interface SearchResultListener {
        void onSearchEmpty();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView thumbnail;
        public TextView titleView;

        public SearchViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.tv_video_name);
            this.cardView = view.findViewById(R.id.cv_video_list);
            this.thumbnail = view.findViewById(R.id.video_list_thumb);
        }
    }

    @Override
    public Filter getFilter() {
        // A new filter is created on each call. Every filter reads and writes this adapter's
        // fields.
        return new SearchFilter(this);
    }

    public SearchAdapter(ArrayList<ModelVideoList> videos, Context context, SearchResultListener searchResultListener) {
        this.context = context;
        this.allVideos = videos;
        // Both fields start as the same list, so everything shows until a filter runs. An empty
        // query points filteredVideos back at allVideos.
        this.filteredVideos = videos;
        this.listener = searchResultListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SearchViewHolder(LayoutInflater.from(this.context).inflate(R.layout.row_layout_search_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchViewHolder searchViewHolder = (SearchViewHolder) viewHolder;
        ModelVideoList modelVideoList = this.filteredVideos.get(position);
        searchViewHolder.titleView.setText(modelVideoList.getTitle());
        // Two columns: half the screen width, height kept to the video's aspect ratio
        int width = Resources.getSystem().getDisplayMetrics().widthPixels / 2 - ApiClient.dpToPx(8.0d);
        // getWidth() must be non-zero. Height is (width - ApiClient.dpToPx(5.0d)) scaled by height/width of
        // the video.
        searchViewHolder.thumbnail.setLayoutParams(new RelativeLayout.LayoutParams(width, ((width - ApiClient.dpToPx(5.0d)) * modelVideoList.getHeight()) / modelVideoList.getWidth()));
        Glide.with(this.context).load(modelVideoList.getThumbUrl()).into(searchViewHolder.thumbnail);
        // SearchClickListener looks up filteredVideos at tap time, so it follows the latest filter
        // result.
        searchViewHolder.cardView.setOnClickListener(new SearchClickListener(this, searchViewHolder));
    }

    @Override
    public int getItemCount() {
        // Counts only the current filter result.
        return this.filteredVideos.size();
    }
}
