// Stand-in for the GreedyGame ad SDK's entry point: keeps the config; no ads are served here.
package com.greedygame.core;

public class GreedyGameAds {
    public static final GreedyGameAds INSTANCE = new GreedyGameAds();

    private AppConfig config;

    public void initWith(AppConfig config, Object listener) {
        this.config = config;
    }
}
