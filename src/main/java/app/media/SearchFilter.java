package app.media;

import android.widget.Filter;

import com.melmedor.likevideoapp.model.ModelVideoList;

import java.util.ArrayList;

public class SearchFilter extends Filter {
    public final SearchAdapter adapter;

    public SearchFilter(SearchAdapter searchAdapter) {
        this.adapter = searchAdapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        // The query must be non-null, or toString throws.
        String query = charSequence.toString();
        // An empty query shows every video again by reusing the allVideos list itself. This runs
        // on a worker thread, so the shown list is only swapped in publishResults.
        ArrayList<ModelVideoList> filteredVideos;
        if (query.isEmpty()) {
            filteredVideos = this.adapter.allVideos;
        } else {
            ArrayList<ModelVideoList> matches = new ArrayList<>();
            for (ModelVideoList modelVideoList : this.adapter.allVideos) {
                // Case-insensitive substring match using the default locale. Every title must be
                // non-null.
                if (modelVideoList.getTitle().toLowerCase().contains(query.toLowerCase())) {
                    matches.add(modelVideoList);
                }
            }
            filteredVideos = matches;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = filteredVideos;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Replaces the displayed list with the filter result.
        this.adapter.filteredVideos = (ArrayList<ModelVideoList>) filterResults.values;
        this.adapter.notifyDataSetChanged();
    }
}
