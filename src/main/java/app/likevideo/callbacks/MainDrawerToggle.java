package app.likevideo.callbacks;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.melmedor.likevideoapp.Activity.LikeMainActivity;

/**
 * The first constructor argument is not kept. Only the host activity and the drawer arguments
 * reach the superclass.
 */
public class MainDrawerToggle extends d.b.c.c_2 {

    public MainDrawerToggle(LikeMainActivity activity, Activity hostActivity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescRes, int closeDescRes) {
        super(hostActivity, drawerLayout, toolbar, openDescRes, closeDescRes);
    }

    @Override
    public void d(View drawerView) {
        // d and c mirror each other: d passes 0.0F with f, c passes 1.0F with g.
        this.e(0.0F);
        if (e) {
            this.a.b(this.f);
        }

    }

    @Override
    public void c(View drawerView) {
        this.e(1.0F);
        if (e) {
            this.a.b(this.g);
        }

    }

}
