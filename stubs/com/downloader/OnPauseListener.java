/*
 * Stand-in for PRDownloader's OnPauseListener.
 */
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
