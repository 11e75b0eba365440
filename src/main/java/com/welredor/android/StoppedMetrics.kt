/*
 * Maps SdkMetrics to a copy whose state is Stopped with a null error, keeping every other field
 * unchanged.
 */
package com.welredor.android

import com.welredor.android.metrics.SdkMetrics
import com.welredor.android.metrics.SdkState

internal object StoppedMetrics : (SdkMetrics) -> SdkMetrics {
    override fun invoke(metrics: SdkMetrics): SdkMetrics =
        metrics.copy(
            state = SdkState.Stopped(null)
        )
}
