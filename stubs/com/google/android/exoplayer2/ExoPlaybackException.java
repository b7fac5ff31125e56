/*
 * Stand-in for ExoPlayer's ExoPlaybackException (a listener parameter type; this player raises none).
 */
package com.google.android.exoplayer2;

public class ExoPlaybackException {
}
