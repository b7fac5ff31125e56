// Stand-in for the GreedyGame ad SDK's app-open ad manager: no ad is served here, so a load ends
// in the listener's load-failed call (posted to the main looper) and a show in show-failed.
package f.g.b.h.a;

import android.os.Handler;
import android.os.Looper;

import app.ads.core.error.model.AdError2;
import f.g.b.h.b.b;

public class i_2 {
    private b listener;

    /** Registers the listener. */
    public void b(b listener) {
        this.listener = listener;
    }

    /** Loads an app-open ad for the unit. */
    public void a(final String unitId) {
        final b target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.a(new AdError2("no fill for " + unitId));
            }
        });
    }

    /** Shows the loaded ad. */
    public void f() {
        if (listener != null) {
            listener.h();
        }
    }
}
