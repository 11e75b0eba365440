// Stand-in for the welredor segment-tracking SDK's remote configuration model (its core has no file in
// the tree and the registry doesn't serve it): the settings that the SDK's files read, and the nested
// parts whose generated Moshi adapters (SdkConfiguration_*JsonAdapter) are in the tree; Moshi finds
// those adapters by the @JsonClass(generateAdapter = true) name. Defaults leave each feature off.
package com.welredor.android.config.api.model

import com.squareup.moshi.JsonClass

data class SdkConfiguration(
    val eventsCacheSizeLimit: Int,
    val syncFrequencySeconds: Long,
    val errorRetentionPeriodSeconds: Int,
    val errorLimit: Int,
    val scopedTrackerEnabled: Boolean?
) {
    @JsonClass(generateAdapter = true)
    data class AutoCollectedIdentifier(val priority: Int = 0)

    @JsonClass(generateAdapter = true)
    data class AutoCollectedIdentifiers(
        val aaid: AutoCollectedIdentifier? = null,
        val ipAddress: AutoCollectedIdentifier? = null
    )

    @JsonClass(generateAdapter = true)
    data class ClassificationModels(val isEnabled: Boolean = false, val debounceMs: Long = 0L)

    @JsonClass(generateAdapter = true)
    data class Contextual(val segmentationEnabled: Boolean = false, val enrichmentEnabled: Boolean = false)

    @JsonClass(generateAdapter = true)
    data class CoreEngineAbTest(val version: String = "", val percentage: Int = 0)
}
