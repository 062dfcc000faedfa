/*
 * Robolectric tests for FANAdRenderer. They cover registration, inline native and banner ads,
 * blocking interstitial and rewarded-video ads, banner sizing, failures, event tracking over HTTP,
 * and destroy. TestAd is a configurable NimbusAd, and Recorder collects the render callback,
 * events and errors in one ordered list, so most tests assert a whole sequence. Events after
 * rendering are driven by calling the controller's network callbacks directly. FANAdRenderer's
 * shared delegate and legacy placement list are reset after each test.
 */
package com.valtator.render

import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.NativeAd
import com.facebook.ads.RewardedVideoAd
import com.sun.net.httpserver.HttpServer
import com.valtator.NimbusAd
import com.valtator.NimbusError
import com.valtator.NimbusError.ErrorType.CONTROLLER_ERROR
import com.valtator.NimbusError.ErrorType.RENDERER_ERROR
import com.valtator.render.FANAdRenderer.Companion.getAdSize
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Defaults are height 50, placement "placement", bid "bid" and no trackers.
 */
private class TestAd(
    private val type: String,
    private val height: Int = 50,
    private val placementId: String = "placement",
    private val markup: String = "bid",
    private val trackers: Map<AdEvent, List<String>> = emptyMap(),
) : NimbusAd {
    override fun type() = type
    override fun placementId() = placementId
    override fun markup() = markup
    override fun height() = height
    /**
     * An event missing from the map gives an empty list.
     */
    override fun trackers(event: AdEvent) = trackers[event].orEmpty()
}

/** Records, in order, the rendered controller, then each event and error that reaches it. */
private class Recorder : Renderer.Listener, AdController.Listener {
    /**
     * Holds "rendered", AdEvent values and "TYPE: message" strings in one list, so the order
     * across kinds is kept.
     */
    val seen = mutableListOf<Any>()
    val errors = mutableListOf<NimbusError>()
    /**
     * Because it is lateinit, reading it before onAdRendered throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: FANAdController

    override fun onAdRendered(controller: AdController) {
        // The cast fails the test if the renderer hands back another controller type.
        this.controller = controller as FANAdController
        seen += "rendered"
        // From here on, events and errors that the controller dispatches reach this recorder.
        controller.listeners += this
    }

    override fun onAdEvent(adEvent: AdEvent) {
        seen += adEvent
    }

    override fun onError(error: NimbusError) {
        seen += "${error.errorType}: ${error.message}"
        errors += error
    }
}

@RunWith(RobolectricTestRunner::class)
class FANAdRendererTest {
    private val context = RuntimeEnvironment.getApplication()
    private val container = FrameLayout(context)
    /**
     * Kotlin delegation forwards to a static TestAd except for markup, which throws, to drive the
     * load-failure paths.
     */
    private val throwingAd = object : NimbusAd by TestAd("static") {
        override fun markup(): String = throw IllegalStateException("no markup")
    }

    @After
    fun reset() {
        // Both are shared across instances and would otherwise carry into the next test.
        FANAdRenderer.delegate = null
        FANAdRenderer.legacyBannerPlacementIds = emptyList()
    }

    /**
     * Each call uses a fresh renderer, then idles the main looper before the caller asserts.
     */
    private fun renderInline(ad: NimbusAd) = Recorder().also {
        FANAdRenderer().render(ad, container, it)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun renderBlocking(ad: NimbusAd) = Recorder().also {
        // Blocking render returns the controller; passing it to onAdRendered subscribes the
        // recorder before the idle, and !! fails the test on null.
        it.onAdRendered(FANAdRenderer().render(ad, context)!!)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun installRegistersOneInstanceForInlineAndBlocking() {
        val renderer = FANAdRenderer()
        renderer.install()
        // The same instance is stored under "facebook" in both maps.
        assertSame(renderer, INLINE["facebook"])
        assertSame(renderer, BLOCKING["facebook"])
    }

    @Test
    fun nativeAdFillsTheContainerOnceLoaded() {
        val recorder = renderInline(TestAd("native"))
        assertEquals(listOf("rendered", AdEvent.LOADED), recorder.seen)
        val view = recorder.controller.view!!
        assertSame(view, container.getChildAt(0))
        // The native view is laid out to fill the container's height.
        assertEquals(MATCH_PARENT, view.layoutParams.height)
    }

    @Test
    fun nativeAdTakesTheDelegatesView() {
        val custom = View(context)
        FANAdRenderer.delegate = object : FANAdRenderer.Delegate {
            override fun customViewForRendering(container: android.view.ViewGroup, nativeAd: NativeAd) = custom
        }
        assertSame(custom, renderInline(TestAd("native")).controller.view)
        assertSame(custom, container.getChildAt(0))
    }

    @Test
    fun bannerFillsTheContainerOnceLoaded() {
        val recorder = renderInline(TestAd("static", placementId = "banner"))
        assertEquals(listOf("rendered", AdEvent.LOADED), recorder.seen)
        // The AdView carries the ad's placement id.
        assertEquals("banner", (container.getChildAt(0) as AdView).placementId)
        // The binder holds the banner as its ad, so release destroys it.
        assertSame(container.getChildAt(0), recorder.controller.adViewBinder!!.ad)
    }

    @Test
    fun bannerSizeFollowsHeightAndLegacyPlacements() {
        FANAdRenderer.legacyBannerPlacementIds = listOf("legacy")
        // Height 50 gives BANNER_320_50 for a listed legacy placement and BANNER_HEIGHT_50
        // otherwise. Heights 90 and 250 get their own sizes, and 60 matches none, giving null.
        assertEquals(AdSize.BANNER_320_50, TestAd("static", 50, "legacy").getAdSize())
        assertEquals(AdSize.BANNER_HEIGHT_50, TestAd("static", 50).getAdSize())
        assertEquals(AdSize.BANNER_HEIGHT_90, TestAd("static", 90).getAdSize())
        assertEquals(AdSize.RECTANGLE_HEIGHT_250, TestAd("static", 250).getAdSize())
        assertNull(TestAd("static", 60).getAdSize())
    }

    @Test
    fun inlineFailuresReachTheListenerAsRendererErrors() {
        // No "rendered" entry comes before the error for an unsupported inline type.
        assertEquals(listOf("$RENDERER_ERROR: Facebook ad not supported by this renderer"),
            renderInline(TestAd("video")).seen)

        val recorder = renderInline(throwingAd)
        assertEquals(listOf("rendered", "$RENDERER_ERROR: Error loading Facebook Ad"), recorder.seen)
        // The thrown exception is kept as the error's cause.
        assertTrue(recorder.errors.single().cause is IllegalStateException)
    }

    @Test
    fun interstitialIsShownOnceLoadedAndDismissalDestroysIt() {
        val recorder = renderBlocking(TestAd("static"))
        val ad = recorder.controller.adViewBinder!!.ad as InterstitialAd
        // Calling the dismissal callback directly acts as the user closing the interstitial.
        recorder.controller.onInterstitialDismissed(ad)
        assertEquals(listOf("rendered", AdEvent.LOADED, AdEvent.DESTROYED), recorder.seen)
        assertEquals(AdState.DESTROYED, recorder.controller.state)
        // Dismissal also destroys the underlying ad, so it reports not loaded.
        assertTrue(!ad.isAdLoaded)
    }

    @Test
    fun rewardedVideoCompletesAndCloses() {
        val recorder = renderBlocking(TestAd("video"))
        assertTrue(recorder.controller.adViewBinder!!.ad is RewardedVideoAd)
        recorder.controller.onRewardedVideoCompleted()
        // COMPLETED comes from the completion callback and DESTROYED from closing.
        recorder.controller.onRewardedVideoClosed()
        assertEquals(listOf("rendered", AdEvent.LOADED, AdEvent.COMPLETED, AdEvent.DESTROYED), recorder.seen)
    }

    @Test
    fun blockingGivesNullForOtherTypesAndFailures() {
        assertNull(FANAdRenderer().render(TestAd("native"), context))
        assertNull(FANAdRenderer().render(throwingAd, context))
        // Blocking failures have no listener, so they show only as a warning log.
        assertTrue(ShadowLog.getLogs().any { it.type == Log.WARN && it.msg == "Error loading Facebook Ad" })
    }

    @Test
    fun clicksAndImpressionsAreDispatchedAndTracked() {
        // Requests arrive on the server's thread, and the queue lets the test wait for them.
        val requests = LinkedBlockingQueue<String>()
        // Port 0 lets the system pick a free port, which is read back below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") {
            requests += it.requestURI.path
            // A length of -1 sends the status with no body.
            it.sendResponseHeaders(if (it.requestURI.path == "/click") 200 else 404, -1)
            it.close()
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            val recorder = renderInline(TestAd("native", trackers = mapOf(
                AdEvent.CLICKED to listOf("$base/click"),
                AdEvent.IMPRESSION to listOf("$base/impression"),
            )))
            // Calling these callbacks directly acts as the network reporting a click and then an
            // impression.
            recorder.controller.onAdClicked(NativeAd(context, "x"))
            // poll waits up to 5 seconds because tracking runs on its own thread; a timeout yields
            // null and fails the assertion.
            assertEquals("/click", requests.poll(5, SECONDS))
            recorder.controller.onLoggingImpression(NativeAd(context, "x"))
            assertEquals("/impression", requests.poll(5, SECONDS))
            assertEquals(listOf("rendered", AdEvent.LOADED, AdEvent.CLICKED, AdEvent.IMPRESSION), recorder.seen)
            // The impression URL answers 404, which is logged as a failure.
            val deadline = System.currentTimeMillis() + 5000
            // The warning comes later on the tracking thread, so the log is checked every 20 ms
            // until a 5-second deadline.
            while (ShadowLog.getLogsForTag("valtator").none { it.msg.contains("HTTP 404") }) {
                check(System.currentTimeMillis() < deadline) { "no failure logged" }
                Thread.sleep(20)
            }
        } finally {
            // Runs even when an assertion fails, so the port is released.
            server.stop(0)
        }
    }

    @Test
    fun loadErrorsAndRefusedLoadsEndInDestroyed() {
        // An empty bid ends in a controller error, then DESTROYED.
        assertEquals(listOf("rendered", "$CONTROLLER_ERROR: No bid to load the ad from", AdEvent.DESTROYED),
            renderInline(TestAd("native", markup = "")).seen)

        val recorder = renderInline(TestAd("static", placementId = "banner"))
        // A load callback for an AdView other than the rendered one is refused with an internal
        // error, and the controller then destroys itself.
        recorder.controller.onAdLoaded(AdView(context, "other", null))
        assertEquals(listOf("rendered", AdEvent.LOADED, "$RENDERER_ERROR: Internal Error", AdEvent.DESTROYED),
            recorder.seen)
    }

    @Test
    fun destroyRemovesTheViewAndReportsDestroyedOnce() {
        val recorder = renderInline(TestAd("native"))
        val ad = recorder.controller.adViewBinder!!.ad as NativeAd
        recorder.controller.destroy()
        // The second destroy dispatches nothing more.
        recorder.controller.destroy()
        assertTrue(!ad.isAdLoaded)
        // The ad view is removed from the container and dropped from the controller.
        assertEquals(0, container.childCount)
        assertNull(recorder.controller.view)
        assertEquals(listOf("rendered", AdEvent.LOADED, AdEvent.DESTROYED), recorder.seen)
    }
}
