// Stand-in for the GreedyGame ad SDK: the app's ad settings (its app id).
package com.greedygame.core;

import android.content.Context;

public class AppConfig {
    public final Context context;
    public final String appId;

    AppConfig(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public static class Builder {
        private final Context context;
        private String appId;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public AppConfig build() {
            return new AppConfig(context, appId);
        }
    }
}
