/*
 * Maps SdkMetrics to a copy whose state is Stopped and carries the throwable given at
 * construction. All other fields are kept as they were.
 */
package com.welredor.android

import com.welredor.android.metrics.SdkMetrics
import com.welredor.android.metrics.SdkState

internal class StoppedWithError(private val throwable: Throwable) : (SdkMetrics) -> SdkMetrics {
    override fun invoke(metrics: SdkMetrics): SdkMetrics =
        metrics.copy(
            state = SdkState.Stopped(throwable)
        )
}
