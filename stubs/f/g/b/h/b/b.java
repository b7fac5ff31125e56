// Stand-in for the GreedyGame ad SDK's app-open ad listener.
package f.g.b.h.b;

import app.ads.core.error.model.AdError2;

public interface b {
    /** Load failed. */
    void a(AdError2 error);

    /** Loaded. */
    void b();

    /** Closed. */
    void e();

    /** Opened. */
    void g();

    /** Show failed. */
    void h();
}
