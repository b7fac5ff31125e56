/*
 * Stand-in for PRDownloader's DownloadRequestQueue: the requests under way, by id.
 */
package com.downloader.internal;

import com.downloader.request.DownloadRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Only the map; PRDownloader's queue also adds, pauses, resumes and cancels requests.
 */
public final class DownloadRequestQueue {
    private static final DownloadRequestQueue INSTANCE = new DownloadRequestQueue();

    public final Map<Integer, DownloadRequest> currentRequestMap =
            new ConcurrentHashMap<Integer, DownloadRequest>();

    private DownloadRequestQueue() {
    }

    public static DownloadRequestQueue getInstance() {
        return INSTANCE;
    }
}
