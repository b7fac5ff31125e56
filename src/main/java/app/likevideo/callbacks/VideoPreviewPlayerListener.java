package app.likevideo.callbacks;

import android.view.View;

import com.melmedor.likevideoapp.Activity.LikeVideoPreviewActivity;

import f.f.b.b.t0;

/**
 * Player listener for the preview screen. Only playback state changes are acted on; every other
 * event is ignored.
 */
public class VideoPreviewPlayerListener implements f.f.b.b.m0.a {
    public final LikeVideoPreviewActivity activity;

    public VideoPreviewPlayerListener(LikeVideoPreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * playWhenReady is not used; only the playback state decides visibility. INVISIBLE keeps the
     * bar's space, so the layout does not shift.
     */
    @Override
    public void e(boolean playWhenReady, int playbackState) {
        // The progress bar is shown only while buffering (state 2)
        activity.progressBar.setVisibility(playbackState == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void c() {

    }

    @Override
    public void m(t0 timeline, Object manifest, int reason) {

    }

    @Override
    public void z(f.f.b.b.e1.e0 trackGroups, f.f.b.b.g1.j trackSelections) {

    }

    @Override
    public void g(boolean isLoading) {

    }

    @Override
    public void k(int repeatMode) {

    }

    @Override
    public void q(f.f.b.b.w error) {

    }

    @Override
    public void C(boolean shuffleModeEnabled) {

    }

    @Override
    public void p(int reason) {

    }

    @Override
    public void E(f.f.b.b.j0 error) {

    }
}
