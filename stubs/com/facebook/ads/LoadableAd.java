// A stand-in for the Audience Network SDK.
package com.facebook.ads;

/** What NativeAd, InterstitialAd and RewardedVideoAd share: a placement id and a load from a bid. */
public abstract class LoadableAd implements Ad {
    private final String placementId;
    private boolean loaded;

    LoadableAd(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void loadAd(AdLoadConfig config) {
        config.load(this, () -> loaded = true);
    }

    /** Answers whether the ad could be shown, that is whether it is loaded. */
    public boolean show() {
        return loaded;
    }

    @Override
    public void destroy() {
        loaded = false;
    }
}
