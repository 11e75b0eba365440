/*
 * Returns the LoggerImpl singleton object and sets its minimum level to 5 again on every call.
 */
package com.welredor.android

import com.welredor.android.common.LoggerImpl

internal object LoggerProvider : () -> LoggerImpl {
    override fun invoke() =
        LoggerImpl.apply {
            setMinLevel(5)
        }
}
