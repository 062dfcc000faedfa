package com.valtator.render

import android.view.View
import com.valtator.NimbusError

public enum class AdEvent { LOADED, IMPRESSION, CLICKED, COMPLETED, DESTROYED }

public enum class AdState { READY, DESTROYED }

/** Controls one rendered ad and tells its listeners what happens to it. */
public abstract class AdController {
    public open val view: View? get() = null

    public var state: AdState = AdState.READY
        private set

    public val listeners: MutableList<Listener> = mutableListOf()

    public abstract fun destroy()

    /** Hands [event] to every listener; DESTROYED first marks the controller destroyed. */
    protected fun dispatchAdEvent(event: AdEvent) {
        if (event == AdEvent.DESTROYED) state = AdState.DESTROYED
        listeners.forEach { it.onAdEvent(event) }
    }

    protected fun dispatchError(error: NimbusError) {
        listeners.forEach { it.onError(error) }
    }

    public interface Listener : NimbusError.Listener {
        public fun onAdEvent(adEvent: AdEvent)
    }
}
