// Stand-in for the welredor segment-tracking SDK's remote configuration model (its core has no file in
// the tree and the registry doesn't serve it): the settings that the SDK's files read, and the nested
// parts whose generated Moshi adapters (SdkConfiguration_*JsonAdapter) are in the tree; Moshi finds
// those adapters by the @JsonClass(generateAdapter = true) name, and this one's in SdkConfigurationJsonAdapter.
// The nested parts' defaults leave each feature off. The block lists say where the SDK stays off: OS
// versions by platform ("android", "amazon"), SDK versions, and app versions by app id pattern.
package com.welredor.android.config.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SdkConfiguration(
    val eventsCacheSizeLimit: Int,
    val syncFrequencySeconds: Long,
    val errorQuotaPeriodInSeconds: Int,
    val errorQuotaLimit: Int,
    val scopedTrackerEnabled: Boolean?,
    val blockedOsVersions: Map<String, List<String>>,
    val blockedSdkVersions: List<String>,
    val blockedAppVersions: Map<String, List<String>>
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
