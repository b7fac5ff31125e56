/*
 * Stand-in for a helper: PRDownloader's Utils.getTempPath (f).
 */
package e.a;

import java.io.File;

public final class h_2 {
    private h_2() {
    }

    /** getTempPath: where a download is written until it completes. */
    public static String f(String dirPath, String fileName) {
        return dirPath + File.separator + fileName + ".temp";
    }
}
