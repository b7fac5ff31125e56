/*
 * Stand-in for ExoPlayer's ExoPlayerFactory, only for newSimpleInstance.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    /** A new plain player. */
    public static SimpleExoPlayer newSimpleInstance(Context context,
            DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector) {
        return new SimpleExoPlayer();
    }
}
