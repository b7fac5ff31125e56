/*
 * Stand-in for PRDownloader's Utils: getTempPath.
 */
package com.downloader.utils;

import java.io.File;

public final class Utils {
    private Utils() {
    }

    /** Where a download is written until it completes. */
    public static String getTempPath(String dirPath, String fileName) {
        return dirPath + File.separator + fileName + ".temp";
    }
}
