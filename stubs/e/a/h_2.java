/*
 * Stand-in for two helpers: ExoPlayer's ExoPlayerFactory.newSimpleInstance (l) and PRDownloader's
 * Utils.getTempPath (f).
 */
package e.a;

import android.content.Context;

import java.io.File;

import f.f.b.b.g1.d_2;
import f.f.b.b.s0;
import f.f.b.b.v;

public final class h_2 {
    private h_2() {
    }

    /** newSimpleInstance: a new plain player. */
    public static s0 l(Context context, v renderersFactory, d_2 trackSelector) {
        return new s0();
    }

    /** getTempPath: where a download is written until it completes. */
    public static String f(String dirPath, String fileName) {
        return dirPath + File.separator + fileName + ".temp";
    }
}
