package app.likevideo.callbacks;

import android.view.View;

import com.melmedor.likevideoapp.Activity.LikeVideoMakingActivity;

import f.f.b.b.t0;

/**
 * Shows/hides the progress bar based on the player's buffering state for the video making screen.
 */
public class PlayerStateListener implements f.f.b.b.m0.a {
    public final LikeVideoMakingActivity activity;

    public PlayerStateListener(LikeVideoMakingActivity activity) {
        this.activity = activity;
    }

    /**
     * Only e() reacts; every other callback here does nothing.
     */
    @Override
    public void c() {}

    @Override
    public void q(f.f.b.b.w error) {}

    @Override
    public void z(f.f.b.b.e1.e0 trackGroups, f.f.b.b.g1.j selections) {}

    @Override
    public void m(t0 timeline, Object manifest, int reason) {}

    @Override
    public void e(boolean playWhenReady, int playbackState) {
        // State 2 shows the bar; any other state hides it with INVISIBLE, which keeps its layout
        // space. playWhenReady is ignored.
        activity.progressBar.setVisibility(playbackState == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void E(f.f.b.b.j0 error) {}

    @Override
    public void g(boolean isLoading) {}

    @Override
    public void C(boolean p1) {}

    @Override
    public void k(int value) {}

    @Override
    public void p(int mode) {}
}
