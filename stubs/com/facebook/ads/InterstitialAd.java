// A stand-in for the Audience Network SDK.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends LoadableAd {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public static class LoadConfig extends AdLoadConfig {
        /**
         * Ignores the flags, which the SDK uses for caching.
         */
        public AdLoadConfig withCacheFlags(CacheFlag flags) {
            return this;
        }
    }
}
