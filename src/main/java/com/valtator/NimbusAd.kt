package com.valtator

import com.valtator.render.AdEvent

/**
 * An ad that the caller hands to a renderer: which network format it is, where it is placed, the
 * bid that the network loads it from, and where its events are reported.
 */
public interface NimbusAd {
    /** The format, such as "native", "static" or "video". */
    public fun type(): String

    public fun placementId(): String

    /** The bid that the network loads the ad from. */
    public fun markup(): String

    public fun height(): Int

    /** The URLs that get a GET request when [event] happens. */
    public fun trackers(event: AdEvent): Collection<String> = emptyList()
}
