// A stand-in for the Audience Network SDK.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** What an ad loads from. */
public class AdLoadConfig {
    private String bid;
    private AdListener listener;

    public AdLoadConfig withBid(String bid) {
        this.bid = bid;
        return this;
    }

    public AdLoadConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public AdLoadConfig build() {
        return this;
    }

    /**
     * Answers on the main thread once the caller has returned, as the SDK does: a bid loads the
     * ad, no bid is an error.
     */
    void load(Ad ad, Runnable markLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bid == null || bid.isEmpty()) {
                listener.onError(ad, AdError.NO_BID);
            } else {
                markLoaded.run();
                listener.onAdLoaded(ad);
            }
        });
    }
}
