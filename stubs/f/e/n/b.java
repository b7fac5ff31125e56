/*
 * Stand-in for PRDownloader's DownloadRequestQueue: the requests under way, by id.
 */
package f.e.n;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class b {
    private static final b INSTANCE = new b();

    public final Map<Integer, f.e.o.a> a = new ConcurrentHashMap<Integer, f.e.o.a>();

    private b() {
    }

    /** getInstance. */
    public static b a() {
        return INSTANCE;
    }
}
