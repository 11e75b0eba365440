package com.welredor.android.common

/**
 * The SDK's log. The message is built lazily, only when the level is logged; the internal levels
 * are for the SDK's own diagnostics.
 */
interface Logger {
    fun warn(throwable: Throwable? = null, message: () -> String)

    fun internalDebug(throwable: Throwable? = null, message: () -> String)

    fun internalVerbose(throwable: Throwable? = null, message: () -> String)

    fun error(throwable: Throwable? = null, message: () -> String)

    fun debug(throwable: Throwable? = null, message: () -> String)
}
