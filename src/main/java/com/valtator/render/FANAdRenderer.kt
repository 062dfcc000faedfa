/*
 * Renders Facebook Audience Network bids for the Nimbus pipeline and registers one instance as
 * both the inline and the blocking renderer under the "facebook" key. Each render call builds an
 * SDK ad object and wraps it in a FANAdController. That controller's ViewBinder lambda runs when
 * the load callback delivers an ad. Inline native and banner ads attach a view to the container,
 * while blocking interstitial and rewarded ads call show. The listener receives the controller
 * before loadAd starts. Errors thrown during setup go to the listener inline, but are only logged
 * in the blocking path, which then returns null.
 */
package com.valtator.render

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.valtator.NimbusAd
import com.valtator.NimbusError
import com.valtator.NimbusError.ErrorType.RENDERER_ERROR
import com.valtator.internal.Component
import com.valtator.internal.Logger
import com.valtator.render.FANAdController.ViewBinder
import com.facebook.ads.AdExperienceType
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.CacheFlag
import com.facebook.ads.InterstitialAd
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdView
import com.facebook.ads.RewardedVideoAd

/**
 * The FANAdRenderer is responsible for handling ads coming from the Facebook Audience Network
 */
public class FANAdRenderer : Renderer, Renderer.Blocking, Component {

    override fun install() {
        INLINE[FACEBOOK] = this
        BLOCKING[FACEBOOK] = this
    }

    override fun <T> render(
        ad: NimbusAd,
        container: ViewGroup,
        listener: T
    ) where T : Renderer.Listener, T : NimbusError.Listener {
        // Initializes the SDK lazily on first use with the container's context.
        if (!AudienceNetworkAds.isInitialized(container.context)) {
            AudienceNetworkAds.initialize(container.context)
        }

        try {
            when (ad.type()) {
                "native" -> {
                    val nativeAd = NativeAd(container.context, ad.placementId())
                    val controller = FANAdController(ad, ViewBinder { fanAd ->
                        val view = container.takeIf { nativeAd == fanAd && nativeAd.isAdLoaded }?.let {
                            delegate?.customViewForRendering(it, nativeAd)
                                ?: NativeAdView.render(container.context, nativeAd)
                        }

                        if (view != null) {
                            this@ViewBinder.view = view
                            this@ViewBinder.ad = nativeAd
                            container.addView(view, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                            true
                        } else false
                    })
                    // The listener gets the controller before loading starts, so it already holds
                    // the controller when SDK callbacks such as LOADED or errors are dispatched.
                    listener.onAdRendered(controller)
                    nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .withBid(ad.markup())
                        .withAdListener(controller)
                        .build()
                    )
                }
                "static" -> {
                    // The size comes from the bid height via getAdSize. For example, a height of
                    // 250 gives RECTANGLE_HEIGHT_250.
                    val view = AdView(container.context, ad.placementId(), ad.getAdSize())
                    val controller = FANAdController(ad, ViewBinder {
                        // The bind succeeds only if the loaded ad's placement id matches this
                        // AdView's placement id.
                        if (it?.placementId == view.placementId) {
                            this@ViewBinder.view = view
                            this@ViewBinder.ad = view
                            container.addView(view, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                            true
                        } else false
                    })
                    listener.onAdRendered(controller)
                    view.loadAd(
                        view.buildLoadAdConfig()
                            .withAdListener(controller)
                            .withBid(ad.markup())
                            .build()
                    )
                }
                else -> listener.onError(NimbusError(
                    RENDERER_ERROR,
                    "Facebook ad not supported by this renderer",
                    null,
                ))
            }
        } catch (e: Exception) {
            // This only catches exceptions thrown synchronously while building or starting the
            // load. Later SDK failures reach the controller's onError instead.
            listener.onError(
                NimbusError(
                    RENDERER_ERROR,
                    "Error loading Facebook Ad",
                    e
                )
            )
        }
    }

    /**
     * Any exception is logged at WARN and yields null. An unsupported type also yields null,
     * without logging.
     */
    override fun render(ad: NimbusAd, context: Context): AdController? = runCatching {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.initialize(context)
        }
        when (ad.type()) {
            "static" -> {
                InterstitialAd(context, ad.placementId()).let {
                    FANAdController(ad, ViewBinder { fanAd ->
                        if (fanAd == it && it.isAdLoaded) {
                            this.ad = it
                            it.show()
                        } else false
                    }).apply {
                        it.loadAd(
                            it.buildLoadAdConfig()
                                .withCacheFlags(CacheFlag.ALL)
                                .withBid(ad.markup())
                                .withAdListener(this)
                                .build()
                        )
                    }
                }
            }
            "video" -> {
                RewardedVideoAd(context, ad.placementId()).let {
                    FANAdController(ad, ViewBinder { fanAd ->
                        if (fanAd == it && it.isAdLoaded) {
                            this.ad = it
                            it.show()
                        } else false
                    }).apply {
                        it.loadAd(
                            it.buildLoadAdConfig()
                                .withAdExperience(AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL)
                                .withBid(ad.markup())
                                .withAdListener(this)
                                .build()
                        )
                    }
                }
            }
            else -> null
        }
    }.onFailure {
        Logger.log(Log.WARN, "Error loading Facebook Ad")
    }.getOrNull()

    /**
     * Lets the app supply its own native ad view. Returning null keeps the default
     * NativeAdView.render layout.
     */
    interface Delegate {
        fun customViewForRendering(container: ViewGroup, nativeAd: NativeAd): View?
    }

    public companion object {
        public const val FACEBOOK: String = "facebook"

        /**
         * A set of Facebook Placement Ids that have banner ads with legacy dimensions of 320 x 50
         */
        public var legacyBannerPlacementIds: Collection<String> = emptyList()

        /**
         * This is read inside the native binder when the load callback arrives. Volatile makes a
         * delegate set on another thread visible there.
         */
        @Volatile
        public var delegate: Delegate? = null

        /**
         * Maps the bid height to an SDK banner size. At 50, a placement in
         * legacyBannerPlacementIds gets BANNER_320_50 and any other gets BANNER_HEIGHT_50. A
         * height of 90 gives BANNER_HEIGHT_90, and any height besides 50, 90 or 250, such as 60,
         * gives null.
         */
        @JvmSynthetic
        internal fun NimbusAd.getAdSize() = when (height()) {
            50 -> if (isLegacySize()) AdSize.BANNER_320_50 else AdSize.BANNER_HEIGHT_50
            90 -> AdSize.BANNER_HEIGHT_90
            250 -> AdSize.RECTANGLE_HEIGHT_250
            else -> null
        }

        @JvmSynthetic
        internal fun NimbusAd.isLegacySize(): Boolean = legacyBannerPlacementIds.contains(placementId())
    }
}
