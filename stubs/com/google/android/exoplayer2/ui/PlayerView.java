/*
 * Stand-in for ExoPlayer's PlayerView: a FrameLayout that holds the player it shows. It draws no
 * video and has no controller.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import f.f.b.b.s0;

public class PlayerView extends FrameLayout {
    private s0 player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setPlayer: the player this view shows. */
    public void setPlayer(s0 player) {
        this.player = player;
    }

    /** hideController: there is no controller, so nothing is shown or hidden. */
    public void d() {
    }
}
