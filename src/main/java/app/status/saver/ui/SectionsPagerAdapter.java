/*
 * Gives LikeWasapActivity's pager a new StatusFragment for each position, with that position as
 * its kind, and takes titles from a fixed array.
 */
package app.status.saver.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The three pages of LikeWasapActivity: status images, status videos and saved files.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {
    /**
     * The order and length of this array fix the page count and must follow StatusFragment's
     * IMAGES, VIDEOS and SAVED indices.
     */
    private static final String[] TITLES = {"Images", "Videos", "Saved"};

    public SectionsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return StatusFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
