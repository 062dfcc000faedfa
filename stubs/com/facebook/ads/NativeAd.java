// A stand-in for the Audience Network SDK.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends LoadableAd {
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public static class LoadConfig extends AdLoadConfig {
        /**
         * Ignores the flag, which sets the SDK's media caching.
         */
        public AdLoadConfig withMediaCacheFlag(NativeAdBase.MediaCacheFlag flag) {
            return this;
        }
    }
}
