// Stand-in for mobile-ffmpeg's Config: return codes, the log callback and cancelling a run.
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    static volatile LogCallback logCallback;

    public static void enableLogCallback(LogCallback cb) {
        logCallback = cb;
    }

    /** Stops the run; its callback then gets RETURN_CODE_CANCEL. */
    public static void nativeFFmpegCancel(long executionId) {
        FFmpeg.cancel(executionId);
    }
}
