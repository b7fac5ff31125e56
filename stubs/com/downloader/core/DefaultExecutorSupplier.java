/*
 * Stand-in for PRDownloader's DefaultExecutorSupplier: backgroundExecutor runs downloads and file
 * work on daemon threads, mainThreadExecutor runs tasks on the main looper.
 */
package com.downloader.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class DefaultExecutorSupplier {
    public final ExecutorService backgroundExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable task) {
            Thread thread = new Thread(task, "PRDownloader");
            thread.setDaemon(true);
            return thread;
        }
    });

    public final Executor mainThreadExecutor = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable task) {
            handler.post(task);
        }
    };
}
