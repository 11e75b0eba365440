/*
 * Adapts a collector of reaction maps to take SdkConfiguration, forwarding only each
 * configuration's configMap; emit returns once the downstream emit returns.
 */
package com.welredor.android.activations

import com.welredor.android.config.api.model.Reaction
import com.welredor.android.config.api.model.SdkConfiguration

import kotlinx.coroutines.flow.FlowCollector

class ConfigMapCollector(val downstream: FlowCollector<Map<String, Reaction>>) :
    FlowCollector<SdkConfiguration> {
    override suspend fun emit(value: SdkConfiguration) {
        downstream.emit(value.configMap)
    }
}
