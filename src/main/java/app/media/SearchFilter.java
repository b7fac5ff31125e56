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
        String charSequence2 = charSequence.toString();
        // An empty query shows every video again by reusing the allVideos list itself. This runs
        // on a worker thread, so the shown list is only swapped in publishResults.
        ArrayList filteredVideos;
        if (charSequence2.isEmpty()) {
            filteredVideos = this.adapter.allVideos;
        } else {
            ArrayList arrayList = new ArrayList();
            for (ModelVideoList modelVideoList : this.adapter.allVideos) {
                // Case-insensitive substring match using the default locale. Every title must be
                // non-null.
                if (modelVideoList.getTitle().toLowerCase().contains(charSequence2.toLowerCase())) {
                    arrayList.add(modelVideoList);
                }
            }
            filteredVideos = arrayList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = filteredVideos;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Replaces the displayed list with the filter result.
        this.adapter.filteredVideos = (ArrayList) filterResults.values;
        this.adapter.notifyDataSetChanged();
    }
}
