/*
 * Stand-in for ExoPlayer's DefaultRenderersFactory.
 */
package f.f.b.b;

import android.content.Context;

public class v {
    public v(Context context) {
    }
}
