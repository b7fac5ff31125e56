/*
 * Stand-in for the runnable of PRDownloader's Utils.deleteTempFileAndDatabaseEntryInBackground:
 * removes a cancelled download's temp file.
 */
package com.downloader.utils;

import java.io.File;

public class DeleteTempFileRunnable implements Runnable {
    private final String tempPath;

    public DeleteTempFileRunnable(int requestId, String tempPath) {
        this.tempPath = tempPath;
    }

    @Override
    public void run() {
        new File(tempPath).delete();
    }
}
