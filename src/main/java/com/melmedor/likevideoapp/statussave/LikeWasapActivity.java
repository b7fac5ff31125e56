/*
 * Hosts the status-saver screens: a ViewPager backed by SectionsPagerAdapter on the support
 * fragment manager, a bottom navigation bar, and a toolbar with an up arrow. NavigationListener
 * and PageChangeListener are each constructed with this activity.
 */
package com.melmedor.likevideoapp.statussave;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.newlikevideoapp.R;

import app.status.saver.ui.NavigationListener;
import app.status.saver.ui.PageChangeListener;
import app.status.saver.ui.SectionsPagerAdapter;

public class LikeWasapActivity extends AppCompatActivity {
    /**
     * Static, so it holds the bar of the most recently created instance until that one is destroyed.
     */
    public static BottomNavigationView bottomNavigation;
    public SectionsPagerAdapter pagerAdapter;
    public Toolbar toolbar;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_activity_whatsapp);
        this.toolbar = findViewById(R.id.toolbar_top);
        getDelegate().setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        this.viewPager = findViewById(R.id.viewPager);
        bottomNavigation.setOnNavigationItemSelectedListener(new NavigationListener(this));
        this.pagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        this.viewPager.setAdapter(this.pagerAdapter);
        // Opens on the first page of the adapter.
        this.viewPager.setCurrentItem(0);
        this.viewPager.setOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar's home/up item is handled here, and it closes the screen; every other
        // item goes to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static field only if it still points to this instance's bar, so destroying an
        // older instance does not wipe a newer instance's reference.
        if (bottomNavigation == findViewById(R.id.bottom_navigation)) {
            bottomNavigation = null;
        }
    }
}
