/*
 * Stand-in for PRDownloader's Core: holds the executor supplier.
 */
package com.downloader.core;

public final class Core {
    private static final Core INSTANCE = new Core();

    public final DefaultExecutorSupplier executorSupplier = new DefaultExecutorSupplier();

    private Core() {
    }

    public static Core getInstance() {
        return INSTANCE;
    }
}
