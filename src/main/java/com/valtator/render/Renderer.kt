package com.valtator.render

import android.content.Context
import android.view.ViewGroup
import com.valtator.NimbusAd
import com.valtator.NimbusError

/** Renders an ad of one network into a container. */
public interface Renderer {
    public fun <T> render(
        ad: NimbusAd,
        container: ViewGroup,
        listener: T
    ) where T : Listener, T : NimbusError.Listener

    public fun interface Listener {
        public fun onAdRendered(controller: AdController)
    }

    /** Renders a full-screen ad, returning its controller or null when it cannot. */
    public fun interface Blocking {
        public fun render(ad: NimbusAd, context: Context): AdController?
    }
}

/** Inline renderers by network name, which a renderer's install() fills. */
public val INLINE: MutableMap<String, Renderer> = mutableMapOf()

/** Blocking renderers by network name, which a renderer's install() fills. */
public val BLOCKING: MutableMap<String, Renderer.Blocking> = mutableMapOf()
