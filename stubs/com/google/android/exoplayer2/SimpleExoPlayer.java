/*
 * Stand-in for ExoPlayer's SimpleExoPlayer: a plain player that keeps its state and, after
 * prepare, tells its listeners buffering then ready on the main thread. It decodes nothing.
 */
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer {
    private final CopyOnWriteArrayList<Player.EventListener> listeners =
            new CopyOnWriteArrayList<Player.EventListener>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExtractorMediaSource source;
    private boolean playWhenReady;
    private int repeatMode;
    private int playbackState = Player.STATE_IDLE;
    private boolean released;

    /** Buffering now, each state told to the listeners in a later main-looper turn. */
    public void prepare(ExtractorMediaSource mediaSource) {
        source = mediaSource;
        playbackState = Player.STATE_BUFFERING;
        post(Player.STATE_BUFFERING);
        post(Player.STATE_READY);
    }

    private void post(final int state) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (released) {
                    return;
                }
                playbackState = state;
                for (Player.EventListener listener : listeners) {
                    listener.onPlayerStateChanged(playWhenReady, state);
                }
            }
        });
    }

    /** Adds the listener unless it is already added. */
    public void addListener(Player.EventListener listener) {
        verifyApplicationThread();
        listeners.addIfAbsent(listener);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    /** Back to idle; no notice is sent after this. */
    public void release() {
        released = true;
        playbackState = Player.STATE_IDLE;
        source = null;
    }

    /** Warns when used off the main thread. */
    private void verifyApplicationThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.w("SimpleExoPlayer", "Player is accessed on the wrong thread.");
        }
    }
}
