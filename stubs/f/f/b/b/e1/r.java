/*
 * Stand-in for ExoPlayer's ExtractorMediaSource: the media to play, kept by its Uri.
 */
package f.f.b.b.e1;

import android.net.Uri;
import android.os.Handler;

import f.f.b.b.i1.t;
import f.f.b.b.z0.e_2;

public class r {
    public final Uri uri;

    public r(Uri uri, t dataSourceFactory, e_2 extractorsFactory, Handler eventHandler,
             Object eventListener) {
        this.uri = uri;
    }
}
