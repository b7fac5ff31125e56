/*
 * Keeps the search screen in step with the query. An empty field shows the trending text and any
 * other text hides it. The current text is passed to the adapter's filter. onTextChanged and
 * afterTextChanged run the same steps, so each edit filters twice.
 */
package app.likevideo.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.melmedor.likevideoapp.Activity.LikeSearchActivity;

/**
 * Shows/hides the trending text and filters the adapter list as the search query changes.
 */
public class SearchTextWatcher implements TextWatcher {
    public final LikeSearchActivity activity;

    public SearchTextWatcher(LikeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The field's own text is read rather than s, so both callbacks see the same full query.
        if (activity.searchField.getText().toString().length() == 0) {
            activity.trendingText.setVisibility(View.VISIBLE);
        } else {
            activity.trendingText.setVisibility(View.GONE);
        }
        // The adapter may not exist yet; until it does, typing only toggles the trending text.
        if (activity.adapter != null) {
            activity.adapter.getFilter().filter(activity.searchField.getText().toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.searchField.getText().toString().length() == 0) {
            activity.trendingText.setVisibility(View.VISIBLE);
        } else {
            activity.trendingText.setVisibility(View.GONE);
        }
        if (activity.adapter != null) {
            activity.adapter.getFilter().filter(activity.searchField.getText().toString());
        }
    }
}
