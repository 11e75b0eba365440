package com.welredor.android.errorreporting

/**
 * Reports the SDK's own errors; the throwable is optional.
 */
interface ErrorReporter {
    fun report(message: String, throwable: Throwable? = null)
}
