/*
 * Stand-in for ExoPlayer's DefaultDataSourceFactory.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * Both arguments are ignored and no data sources are made, unlike ExoPlayer.
 */
public class DefaultDataSourceFactory {
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
