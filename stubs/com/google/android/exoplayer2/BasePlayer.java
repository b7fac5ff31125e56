/*
 * Stand-in for ExoPlayer's BasePlayer, only for its nested ListenerHolder.
 */
package com.google.android.exoplayer2;

public abstract class BasePlayer {
    /** Holds one listener; holders of the same listener are equal. */
    public static final class ListenerHolder {
        public final Player.EventListener listener;

        public ListenerHolder(Player.EventListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ListenerHolder
                    && ((ListenerHolder) other).listener.equals(listener);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }
    }
}
