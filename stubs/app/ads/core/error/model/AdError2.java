// Stand-in for the GreedyGame ad SDK's ad error: why an ad did not load or show.
package app.ads.core.error.model;

public class AdError2 {
    private final String reason;

    public AdError2(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
