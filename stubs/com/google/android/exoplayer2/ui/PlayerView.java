/*
 * Stand-in for ExoPlayer's PlayerView: a FrameLayout that holds the player it shows. It draws no
 * video and has no controller.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
    private SimpleExoPlayer player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setPlayer: the player this view shows. */
    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    /** There is no controller, so nothing is shown or hidden. */
    public void hideController() {
    }
}
