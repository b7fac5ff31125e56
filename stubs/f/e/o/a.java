/*
 * Stand-in for PRDownloader's DownloadRequest: an HTTP GET of url into dirPath (c) / fileName (d)
 * through a temp file, run on the background executor, with its listeners told on the main thread.
 * Setting r to CANCELLED or PAUSED, or cancelling the future f_3, stops it after the current chunk.
 */
package f.e.o;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import f.e.b;
import f.e.c_2;
import f.e.d_2;
import f.e.e_2;
import f.e.f_2;
import f.e.h_2;
import f.e.i_2;

public class a {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public final String url;
    public final String c;
    public final String d;
    public final int q;
    public volatile i_2 r = i_2.QUEUED;
    public volatile Future<?> f_3;
    public volatile f_2 onStartOrResumeListener;
    public volatile d_2 onPauseListener;
    public volatile b onCancelListener;
    public volatile e_2 onProgressListener;
    public volatile c_2 onDownloadListener;

    public a(String url, String dirPath, String fileName) {
        this.url = url;
        c = dirPath;
        d = fileName;
        q = NEXT_ID.getAndIncrement();
    }

    public a setOnStartOrResumeListener(f_2 listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public a setOnPauseListener(d_2 listener) {
        onPauseListener = listener;
        return this;
    }

    public a setOnCancelListener(b listener) {
        onCancelListener = listener;
        return this;
    }

    public a setOnProgressListener(e_2 listener) {
        onProgressListener = listener;
        return this;
    }

    /** Queues the download on the background executor and returns its id. */
    public int start(c_2 listener) {
        onDownloadListener = listener;
        f.e.n.b.a().a.put(q, this);
        f_3 = f.e.j.a.a().a.b.submit(new Runnable() {
            @Override
            public void run() {
                download();
            }
        });
        return q;
    }

    private boolean stopped() {
        Future<?> future = f_3;
        return r == i_2.CANCELLED || r == i_2.PAUSED || (future != null && future.isCancelled())
                || Thread.currentThread().isInterrupted();
    }

    private void download() {
        String tempPath = e.a.h_2.f(c, d);
        HttpURLConnection connection = null;
        try {
            if (stopped()) {
                return;
            }
            r = i_2.RUNNING;
            onMain(new Runnable() {
                @Override
                public void run() {
                    f_2 listener = onStartOrResumeListener;
                    if (listener != null) {
                        listener.a();
                    }
                }
            });
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                fail(new f.e.a(true, false, "HTTP " + code + " " + connection.getResponseMessage(),
                        code), tempPath);
                return;
            }
            long total = connection.getContentLength();
            new File(c).mkdirs();
            long current = 0;
            InputStream in = connection.getInputStream();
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
                    final h_2 progress = new h_2(current, total);
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            e_2 listener = onProgressListener;
                            if (listener != null) {
                                listener.a(progress);
                            }
                        }
                    });
                }
            } finally {
                out.close();
                in.close();
            }
            if (stopped()) {
                if (r == i_2.PAUSED) {
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            d_2 listener = onPauseListener;
                            if (listener != null) {
                                listener.onPause();
                            }
                        }
                    });
                }
                return;
            }
            File target = new File(c, d);
            target.delete();
            if (!new File(tempPath).renameTo(target)) {
                throw new IOException("Cannot move " + tempPath + " to " + target);
            }
            r = i_2.COMPLETED;
            onMain(new Runnable() {
                @Override
                public void run() {
                    c_2 listener = onDownloadListener;
                    if (listener != null) {
                        listener.a();
                    }
                }
            });
        } catch (IOException e) {
            if (!stopped()) {
                fail(new f.e.a(false, true, String.valueOf(e.getMessage()), 0), tempPath);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            f.e.n.b.a().a.remove(q);
        }
    }

    private void fail(final f.e.a error, String tempPath) {
        r = i_2.FAILED;
        new File(tempPath).delete();
        onMain(new Runnable() {
            @Override
            public void run() {
                c_2 listener = onDownloadListener;
                if (listener != null) {
                    listener.b(error);
                }
            }
        });
    }

    private static void onMain(Runnable task) {
        f.e.j.a.a().a.c.execute(task);
    }
}
