package com.valtator.internal

/** A part that registers itself with the ad core when installed. */
public fun interface Component {
    public fun install()
}
