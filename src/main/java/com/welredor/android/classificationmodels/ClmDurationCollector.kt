/*
 * Adapts a Long collector to SdkConfiguration, forwarding clmConfig.duration from each
 * configuration received, one emit per input.
 */
package com.welredor.android.classificationmodels

import com.welredor.android.config.api.model.SdkConfiguration

import kotlinx.coroutines.flow.FlowCollector

class ClmDurationCollector(val downstream: FlowCollector<Long>) :
    FlowCollector<SdkConfiguration> {
    override suspend fun emit(value: SdkConfiguration) {
        downstream.emit(value.clmConfig.duration)
    }
}
