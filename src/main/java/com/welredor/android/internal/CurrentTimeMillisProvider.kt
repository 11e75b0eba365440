/*
 * Supplies current wall-clock time in milliseconds as a plain function value.
 */
package com.welredor.android.internal

internal object CurrentTimeMillisProvider : () -> Long {
    override operator fun invoke(): Long = System.currentTimeMillis()
}
