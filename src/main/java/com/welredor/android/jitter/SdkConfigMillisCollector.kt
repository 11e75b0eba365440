/*
 * Flow collector that turns each SdkConfiguration into its sync frequency in milliseconds and
 * forwards that Long downstream, so 30 seconds becomes 30000.
 */
package com.welredor.android.jitter

import com.welredor.android.config.api.model.SdkConfiguration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector

internal class SdkConfigMillisCollector(
    private val downstream: FlowCollector<Long>,
) : FlowCollector<SdkConfiguration> {
    override suspend fun emit(value: SdkConfiguration) {
        downstream.emit(
            TimeUnit.MILLISECONDS.convert(value.syncFrequencySeconds, TimeUnit.SECONDS),
        )
    }
}
