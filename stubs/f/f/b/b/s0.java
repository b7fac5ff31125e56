/*
 * Stand-in for ExoPlayer's SimpleExoPlayer: a plain player that keeps its state and, after
 * prepare, tells its listeners buffering (2) then ready (3) on the main thread. It decodes
 * nothing.
 */
package f.f.b.b;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

public class s0 {
    /** ExoPlayerImpl's part that holds the listeners. */
    public static class Impl {
        public final CopyOnWriteArrayList<o.a> h = new CopyOnWriteArrayList<o.a>();
    }

    public final Impl c = new Impl();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private f.f.b.b.e1.r source;
    private boolean playWhenReady;
    private int repeatMode;
    private int playbackState = 1;
    private boolean released;

    /** prepare: buffering now, each state told to the listeners in a later main-looper turn. */
    public void E(f.f.b.b.e1.r mediaSource) {
        source = mediaSource;
        playbackState = 2;
        post(2);
        post(3);
    }

    private void post(final int state) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (released) {
                    return;
                }
                playbackState = state;
                for (o.a holder : c.h) {
                    holder.listener.e(playWhenReady, state);
                }
            }
        });
    }

    /** setPlayWhenReady. */
    public void d(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** getPlaybackState: 1 idle, 2 buffering, 3 ready. */
    public int l() {
        return playbackState;
    }

    /** setRepeatMode. */
    public void o(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    /** release: back to idle; no notice is sent after this. */
    public void F() {
        released = true;
        playbackState = 1;
        source = null;
    }

    /** verifyApplicationThread: warns when used off the main thread. */
    public void M() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.w("SimpleExoPlayer", "Player is accessed on the wrong thread.");
        }
    }
}
