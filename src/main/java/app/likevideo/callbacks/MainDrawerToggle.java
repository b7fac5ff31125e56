/*
 * Drawer toggle for the main screen. It passes the host activity, drawer layout, toolbar and the
 * two description resources to ActionBarDrawerToggle. Its open and closed handlers only call the
 * superclass, and the LikeMainActivity argument is not stored.
 */
package app.likevideo.callbacks;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.melmedor.likevideoapp.Activity.LikeMainActivity;

public class MainDrawerToggle extends ActionBarDrawerToggle {

    public MainDrawerToggle(LikeMainActivity activity, Activity hostActivity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescRes, int closeDescRes) {
        super(hostActivity, drawerLayout, toolbar, openDescRes, closeDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
    }

}
