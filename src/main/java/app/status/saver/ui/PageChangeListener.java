/*
 * Keeps the bottom bar in step with swipes: each newly selected pager page checks the menu item at
 * the same index.
 */
package app.status.saver.ui;

import androidx.viewpager.widget.ViewPager;

import com.melmedor.likevideoapp.statussave.LikeWasapActivity;

/**
 * Pager page -> checked bottom navigation item. The bar is LikeWasapActivity's static field.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public LikeWasapActivity activity;

    public PageChangeListener(LikeWasapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The lookup is by index, so the menu items must stay in the pager's order: images,
        // videos, saved.
        LikeWasapActivity.bottomNavigation.getMenu().getItem(position).setChecked(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
