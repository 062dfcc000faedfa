/*
 * Reports an ad event by sending a GET to each of the event's tracking URLs on a new background
 * thread, so the caller does not wait.
 */
package com.valtator.render.internal

import android.util.Log
import com.valtator.NimbusAd
import com.valtator.internal.Logger
import com.valtator.render.AdEvent
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/** Sends a GET to each of the ad's tracking URLs for [event] off the calling thread. */
public fun NimbusAd.trackEvent(event: AdEvent) {
    val urls = trackers(event)
    // With no URLs, no thread is started.
    if (urls.isEmpty()) return
    thread(name = "trackEvent") {
        // URLs are tried one at a time. Any failure, including a status outside 200 to 399, is
        // logged as a warning and the next URL is tried.
        urls.forEach { url ->
            runCatching {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    check(connection.responseCode in 200..399) { "HTTP ${connection.responseCode}" }
                } finally {
                    connection.disconnect()
                }
            }.onFailure { Logger.log(Log.WARN, "Error tracking $event at $url: ${it.message}") }
        }
    }
}
