/*
 * Writes messages to Android's log under the tag "valtator".
 */
package com.valtator.internal

import android.util.Log

public object Logger {
    @JvmStatic
    public fun log(priority: Int, message: String) {
        Log.println(priority, "valtator", message)
    }
}
