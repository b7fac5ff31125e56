/*
 * Stand-in for ExoPlayer's PlaybackParameters (a listener parameter type).
 */
package com.google.android.exoplayer2;

public class PlaybackParameters {
}
