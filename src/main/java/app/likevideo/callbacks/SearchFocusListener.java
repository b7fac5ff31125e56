/*
 * Hides the soft keyboard when the search field loses focus, using the window's current focus for
 * the token. Gaining focus does nothing.
 */
package app.likevideo.callbacks;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.melmedor.likevideoapp.Activity.LikeSearchActivity;

/**
 * Hides the keyboard when the search field loses focus.
 */
public class SearchFocusListener implements View.OnFocusChangeListener {
    public final LikeSearchActivity activity;

    public SearchFocusListener(LikeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The token comes from the window's focused view; if no view has focus, the
                // keyboard is left as it is.
                if (activity.getWindow().getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getCurrentFocus().getWindowToken(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
