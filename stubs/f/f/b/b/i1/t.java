/*
 * Stand-in for ExoPlayer's DefaultDataSourceFactory.
 */
package f.f.b.b.i1;

import android.content.Context;

public class t {
    public t(Context context, String userAgent) {
    }
}
