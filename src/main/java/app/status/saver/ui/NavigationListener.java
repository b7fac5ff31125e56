/*
 * Maps a tapped bottom-bar item id to one of StatusFragment's page indices and moves the
 * activity's pager there; PageChangeListener does the reverse.
 */
package app.status.saver.ui;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melmedor.likevideoapp.statussave.LikeWasapActivity;
import com.newlikevideoapp.R;

/**
 * Bottom navigation item -> pager page.
 */
public class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public LikeWasapActivity activity;

    public NavigationListener(LikeWasapActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // Any id other than the videos or saved items falls back to the images page, index 0.
        int page = StatusFragment.IMAGES;
        if (id == R.id.status_nav_videos) {
            page = StatusFragment.VIDEOS;
        } else if (id == R.id.status_nav_saved) {
            page = StatusFragment.SAVED;
        }
        this.activity.viewPager.setCurrentItem(page);
        // Returning true lets the bar show the tapped item as selected.
        return true;
    }
}
