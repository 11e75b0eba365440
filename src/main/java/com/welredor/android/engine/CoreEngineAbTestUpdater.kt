package com.welredor.android.engine

import com.welredor.android.config.api.model.SdkConfiguration

/**
 * Stores whether the given A/B test is active on the generator; without a test it is stored as inactive.
 */
internal class CoreEngineAbTestUpdater(private val coreEngineAbTestGenerator: CoreEngineAbTestGenerator) {
    /**
     * A null config stores false, so a removed test is cleared rather than left active.
     */
    suspend operator fun invoke(config: SdkConfiguration.CoreEngineAbTest?) {
        (config
            ?.let { coreEngineAbTestGenerator.isAbTestActive(it) } ?: false)
            .let(coreEngineAbTestGenerator.abTestActive::set)
    }
}
