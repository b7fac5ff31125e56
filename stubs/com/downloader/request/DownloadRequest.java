/*
 * Stand-in for PRDownloader's DownloadRequest: an HTTP GET of url into dirPath / fileName
 * through a temp file, run on the background executor, with its listeners told on the main thread.
 * Setting status to CANCELLED or PAUSED, or cancelling the future, stops it after the current chunk.
 */
package com.downloader.request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;
import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.utils.Utils;

public class DownloadRequest {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public final String url;
    public final String dirPath;
    public final String fileName;
    public final int downloadId;
    public volatile Status status = Status.QUEUED;
    public volatile Future<?> future;
    public volatile OnStartOrResumeListener onStartOrResumeListener;
    public volatile OnPauseListener onPauseListener;
    public volatile OnCancelListener onCancelListener;
    public volatile OnProgressListener onProgressListener;
    public volatile OnDownloadListener onDownloadListener;

    public DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        // Ids here come from a counter, so asking again for the same url, folder and file name
        // gives a new id, unlike PRDownloader, which derives the id from those three values and so
        // gives the same id each time.
        downloadId = NEXT_ID.getAndIncrement();
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Queues the download on the background executor and returns its id. */
    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        DownloadRequestQueue.getInstance().currentRequestMap.put(downloadId, this);
        future = Core.getInstance().executorSupplier.backgroundExecutor.submit(new Runnable() {
            @Override
            public void run() {
                download();
            }
        });
        return downloadId;
    }

    private boolean stopped() {
        Future<?> future = this.future;
        return status == Status.CANCELLED || status == Status.PAUSED
                || (future != null && future.isCancelled()) || Thread.currentThread().isInterrupted();
    }

    private void download() {
        String tempPath = Utils.getTempPath(dirPath, fileName);
        HttpURLConnection connection = null;
        try {
            if (stopped()) {
                return;
            }
            status = Status.RUNNING;
            onMain(new Runnable() {
                @Override
                public void run() {
                    OnStartOrResumeListener listener = onStartOrResumeListener;
                    if (listener != null) {
                        listener.onStartOrResume();
                    }
                }
            });
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                fail(new Error(true, false, "HTTP " + code + " " + connection.getResponseMessage(),
                        code), tempPath);
                return;
            }
            long total = connection.getContentLength();
            new File(dirPath).mkdirs();
            long current = 0;
            InputStream in = connection.getInputStream();
            // The temp file is always written from its first byte here, so a paused download
            // starts over, unlike PRDownloader, which resumes from the bytes already in the temp
            // file.
            OutputStream out = new FileOutputStream(tempPath);
            try {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    if (stopped()) {
                        break;
                    }
                    out.write(buffer, 0, count);
                    current += count;
                    final Progress progress = new Progress(current, total);
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            OnProgressListener listener = onProgressListener;
                            if (listener != null) {
                                listener.onProgress(progress);
                            }
                        }
                    });
                }
            } finally {
                out.close();
                in.close();
            }
            if (stopped()) {
                if (status == Status.PAUSED) {
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            OnPauseListener listener = onPauseListener;
                            if (listener != null) {
                                listener.onPause();
                            }
                        }
                    });
                }
                return;
            }
            File target = new File(dirPath, fileName);
            target.delete();
            if (!new File(tempPath).renameTo(target)) {
                throw new IOException("Cannot move " + tempPath + " to " + target);
            }
            status = Status.COMPLETED;
            onMain(new Runnable() {
                @Override
                public void run() {
                    OnDownloadListener listener = onDownloadListener;
                    if (listener != null) {
                        listener.onDownloadComplete();
                    }
                }
            });
        } catch (IOException e) {
            if (!stopped()) {
                fail(new Error(false, true, String.valueOf(e.getMessage()), 0), tempPath);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            DownloadRequestQueue.getInstance().currentRequestMap.remove(downloadId);
        }
    }

    private void fail(final Error error, String tempPath) {
        status = Status.FAILED;
        new File(tempPath).delete();
        onMain(new Runnable() {
            @Override
            public void run() {
                OnDownloadListener listener = onDownloadListener;
                if (listener != null) {
                    listener.onError(error);
                }
            }
        });
    }

    private static void onMain(Runnable task) {
        Core.getInstance().executorSupplier.mainThreadExecutor.execute(task);
    }
}
