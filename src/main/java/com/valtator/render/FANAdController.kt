/*
 * Turns Facebook Audience Network callbacks into AdController events. One controller acts as the
 * native, interstitial and rewarded video listener, and it maps load, click, impression and close
 * callbacks to dispatched events and tracking calls. A ViewBinder lambda decides whether a loaded
 * ad can be shown and records the view and ad it used, so destroy can release both. SDK errors and
 * rejected binds dispatch an error and then destroy the controller.
 */
package com.valtator.render

import android.view.View
import android.view.ViewGroup
import com.valtator.NimbusAd
import com.valtator.NimbusError
import com.valtator.NimbusError.ErrorType.CONTROLLER_ERROR
import com.valtator.NimbusError.ErrorType.RENDERER_ERROR
import com.valtator.render.internal.trackEvent
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAdListener
import com.facebook.ads.RewardedVideoAdListener

internal class FANAdController(
    val nimbusAd: NimbusAd,
    @JvmField var adViewBinder: ViewBinder?
) : AdController(), NativeAdListener, InterstitialAdListener, RewardedVideoAdListener {
    override val view: View? get() = adViewBinder?.view

    override fun destroy() {
        // Several paths can call destroy: SDK errors, dismiss and close callbacks, and failed
        // binds. This guard lets destroy return early once the state is DESTROYED.
        if (state == AdState.DESTROYED) return
        adViewBinder?.release()
        adViewBinder = null
        dispatchAdEvent(AdEvent.DESTROYED)
    }

    override fun onError(ad: Ad, adError: AdError) {
        dispatchError(NimbusError(CONTROLLER_ERROR, adError.errorMessage, null))
        destroy()
    }

    override fun onAdLoaded(ad: Ad) {
        // If there is no binder, this counts as a failed bind, because null == true is false.
        if (adViewBinder?.bind(ad) == true) {
            dispatchAdEvent(AdEvent.LOADED)
        } else {
            dispatchError(NimbusError(RENDERER_ERROR, AdError.INTERNAL_ERROR.errorMessage, null))
            destroy()
        }
    }

    override fun onAdClicked(ad: Ad) {
        dispatchAdEvent(AdEvent.CLICKED)
        nimbusAd.trackEvent(AdEvent.CLICKED)
    }

    override fun onLoggingImpression(ad: Ad) {
        dispatchAdEvent(AdEvent.IMPRESSION)
        nimbusAd.trackEvent(AdEvent.IMPRESSION)
    }

    override fun onInterstitialDisplayed(ad: Ad) {}
    override fun onInterstitialDismissed(ad: Ad) = destroy()
    override fun onMediaDownloaded(ad: Ad) {}

    override fun onRewardedVideoClosed() = destroy()
    override fun onRewardedVideoCompleted() = dispatchAdEvent(AdEvent.COMPLETED)

    internal class ViewBinder(val bindingAdapter: ViewBinder.(ad: Ad?) -> Boolean) {
        @JvmField var view: View? = null
        @JvmField var ad: Ad? = null

        fun bind(ad: Ad?): Boolean {
            return bindingAdapter(ad)
        }

        fun release() {
            // Destroys the SDK ad before the binder's view is detached from its parent.
            ad?.destroy()
            ad = null
            (view?.parent as? ViewGroup)?.removeView(view)
            view = null
        }
    }
}
