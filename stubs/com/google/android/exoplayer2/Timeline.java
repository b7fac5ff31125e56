/*
 * Stand-in for ExoPlayer's Timeline (a listener parameter type).
 */
package com.google.android.exoplayer2;

public class Timeline {
}
