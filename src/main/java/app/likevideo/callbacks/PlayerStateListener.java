package app.likevideo.callbacks;

import android.view.View;

import com.melmedor.likevideoapp.Activity.LikeVideoMakingActivity;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Shows/hides the progress bar based on the player's buffering state for the video making screen.
 */
public class PlayerStateListener implements Player.EventListener {
    public final LikeVideoMakingActivity activity;

    public PlayerStateListener(LikeVideoMakingActivity activity) {
        this.activity = activity;
    }

    /**
     * Only onPlayerStateChanged() reacts; every other callback here does nothing.
     */
    @Override
    public void onSeekProcessed() {}

    @Override
    public void onPlayerError(ExoPlaybackException error) {}

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {}

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Buffering shows the bar; any other state hides it with INVISIBLE, which keeps its layout
        // space. playWhenReady is ignored.
        activity.progressBar.setVisibility(playbackState == Player.STATE_BUFFERING
                ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    @Override
    public void onLoadingChanged(boolean isLoading) {}

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    @Override
    public void onRepeatModeChanged(int repeatMode) {}

    @Override
    public void onPositionDiscontinuity(int reason) {}
}
