/*
 * Player listener for the video preview screen that reacts only to playback state changes. Every
 * other callback in the interface has an empty body.
 */
package app.likevideo.callbacks;

import android.view.View;

import com.melmedor.likevideoapp.Activity.LikeVideoPreviewActivity;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class VideoPreviewPlayerListener implements Player.EventListener {
    public final LikeVideoPreviewActivity activity;

    public VideoPreviewPlayerListener(LikeVideoPreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * playWhenReady is ignored. Every state other than buffering, including ready, ended and idle,
     * hides the bar; INVISIBLE keeps the bar's layout space.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // The progress bar is shown only while buffering
        activity.progressBar.setVisibility(playbackState == Player.STATE_BUFFERING
                ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    /**
     * Playback errors are not handled here, so the progress bar keeps the visibility set by the
     * last state change.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }
}
