// Stand-in for mobile-ffmpeg's FFmpeg: runs the ffmpeg executable of org.bytedeco:ffmpeg.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import org.bytedeco.javacpp.Loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    private static final AtomicLong nextId = new AtomicLong(1);
    private static final Map<Long, Process> running = new ConcurrentHashMap<Long, Process>();
    private static final Set<Long> cancelled = ConcurrentHashMap.newKeySet();

    /** Starts ffmpeg with the arguments; the callback gets the return code on the main looper. */
    public static long executeAsync(final String[] arguments, final ExecuteCallback callback) {
        final long id = nextId.getAndIncrement();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int returnCode = execute(id, arguments);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.apply(id, returnCode);
                    }
                });
            }
        }, "ffmpeg-" + id).start();
        return id;
    }

    static void cancel(long id) {
        cancelled.add(id);
        Process process = running.get(id);
        if (process != null) {
            process.destroy();
        }
    }

    static int execute(long id, String[] arguments) {
        int returnCode;
        try {
            List<String> command = new ArrayList<String>();
            command.add(Loader.load(org.bytedeco.ffmpeg.ffmpeg.class));
            command.addAll(Arrays.asList(arguments));
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            running.put(id, process);
            if (cancelled.contains(id)) {
                process.destroy();
            }
            process.getOutputStream().close();
            Reader in = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8);
            StringBuilder line = new StringBuilder();
            int ch;
            while ((ch = in.read()) != -1) {
                if (ch == '\n' || ch == '\r') {
                    log(line);
                } else {
                    line.append((char) ch);
                }
            }
            log(line);
            returnCode = process.waitFor();
        } catch (Throwable e) {
            log(new StringBuilder(String.valueOf(e)));
            returnCode = 1;
        } finally {
            running.remove(id);
        }
        return cancelled.remove(id) ? Config.RETURN_CODE_CANCEL : returnCode;
    }

    private static void log(StringBuilder line) {
        LogCallback callback = Config.logCallback;
        if (line.length() > 0 && callback != null) {
            callback.apply(new LogMessage(line.toString()));
        }
        line.setLength(0);
    }
}
