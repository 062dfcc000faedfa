/*
 * An exception that carries an ErrorType beside its message and cause; a Listener receives one.
 */
package com.valtator

public class NimbusError(
    @JvmField public val errorType: ErrorType,
    message: String?,
    cause: Throwable?,
) : Exception(message, cause) {

    public enum class ErrorType { CONTROLLER_ERROR, RENDERER_ERROR }

    public fun interface Listener {
        public fun onError(error: NimbusError)
    }
}
