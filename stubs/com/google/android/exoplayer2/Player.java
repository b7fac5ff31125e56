/*
 * Stand-in for ExoPlayer's Player interface, only for its nested EventListener and the playback
 * state and repeat mode constants in use.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    /**
     * STATE_ENDED (4) is not declared here, though ExoPlayer's Player has it.
     */
    int STATE_READY = 3;

    int REPEAT_MODE_ALL = 2;

    interface EventListener {
        void onSeekProcessed();

        void onPlayerError(ExoPlaybackException error);

        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        void onTimelineChanged(Timeline timeline, Object manifest, int reason);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

        void onLoadingChanged(boolean isLoading);

        void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

        void onRepeatModeChanged(int repeatMode);

        void onPositionDiscontinuity(int reason);
    }
}
