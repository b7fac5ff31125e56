/*
 * Stand-in for ExoPlayer's BasePlayer, only for its nested ListenerHolder.
 */
package f.f.b.b;

public abstract class o {
    /** ListenerHolder: holds one listener; holders of the same listener are equal. */
    public static final class a {
        public final m0.a listener;

        public a(m0.a listener) {
            this.listener = listener;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a && ((a) other).listener.equals(listener);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }
    }
}
