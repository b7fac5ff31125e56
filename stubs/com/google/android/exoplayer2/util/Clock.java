/*
 * Stand-in for ExoPlayer's Clock, only for Clock.DEFAULT.
 */
package com.google.android.exoplayer2.util;

public class Clock {
    public static final Clock DEFAULT = new Clock();
}
