/*
 * Stand-in for ExoPlayer's Player interface, only for its nested EventListener.
 */
package f.f.b.b;

public interface m0 {
    /** Player.EventListener. */
    interface a {
        /** onSeekProcessed. */
        void c();

        /** onPlayerError. */
        void q(w error);

        /** onTracksChanged. */
        void z(f.f.b.b.e1.e0 trackGroups, f.f.b.b.g1.j trackSelections);

        /** onTimelineChanged. */
        void m(t0 timeline, Object manifest, int reason);

        /** onPlayerStateChanged. */
        void e(boolean playWhenReady, int playbackState);

        /** onPlaybackParametersChanged. */
        void E(j0 playbackParameters);

        /** onLoadingChanged. */
        void g(boolean isLoading);

        /** onShuffleModeEnabledChanged. */
        void C(boolean shuffleModeEnabled);

        /** onRepeatModeChanged. */
        void k(int repeatMode);

        /** onPositionDiscontinuity. */
        void p(int reason);
    }
}
