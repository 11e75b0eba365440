// Stand-in for the Moshi adapter of the welredor segment-tracking SDK's configuration (see
// SdkConfiguration): every key is required but the scoped tracker flag; unknown keys are skipped.
package com.welredor.android.config.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SdkConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<SdkConfiguration>() {
    private val options = JsonReader.Options.of(
        "events_cache_size_limit", "sync_frequency_seconds", "error_quota_period_in_seconds", "error_quota_limit",
        "scoped_tracker_enabled", "blocked_os_versions", "blocked_sdk_versions", "blocked_app_versions"
    )
    private val stringList = Types.newParameterizedType(List::class.java, String::class.java)
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!)
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!)
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType)
    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(stringList)
    private val mapAdapter: JsonAdapter<Map<String, List<String>>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, stringList))

    override fun fromJson(reader: JsonReader): SdkConfiguration {
        var cacheLimit: Int? = null
        var syncFrequency: Long? = null
        var quotaPeriod: Int? = null
        var quotaLimit: Int? = null
        var scopedTracker: Boolean? = null
        var osVersions: Map<String, List<String>>? = null
        var sdkVersions: List<String>? = null
        var appVersions: Map<String, List<String>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cacheLimit = intAdapter.fromJson(reader)
                1 -> syncFrequency = longAdapter.fromJson(reader)
                2 -> quotaPeriod = intAdapter.fromJson(reader)
                3 -> quotaLimit = intAdapter.fromJson(reader)
                4 -> scopedTracker = booleanAdapter.fromJson(reader)
                // Moshi's list and map adapters are null-safe, so a JSON null under any of the
                // three blocked keys leaves the value null here and this stub then throws
                // Util.missingProperty for it. A Moshi-generated adapter instead throws
                // Util.unexpectedNull right at that key.
                5 -> osVersions = mapAdapter.fromJson(reader)
                6 -> sdkVersions = listAdapter.fromJson(reader)
                7 -> appVersions = mapAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SdkConfiguration(
            cacheLimit ?: throw Util.missingProperty("eventsCacheSizeLimit", "events_cache_size_limit", reader),
            syncFrequency ?: throw Util.missingProperty("syncFrequencySeconds", "sync_frequency_seconds", reader),
            quotaPeriod ?: throw Util.missingProperty("errorQuotaPeriodInSeconds", "error_quota_period_in_seconds", reader),
            quotaLimit ?: throw Util.missingProperty("errorQuotaLimit", "error_quota_limit", reader),
            scopedTracker,
            osVersions ?: throw Util.missingProperty("blockedOsVersions", "blocked_os_versions", reader),
            sdkVersions ?: throw Util.missingProperty("blockedSdkVersions", "blocked_sdk_versions", reader),
            appVersions ?: throw Util.missingProperty("blockedAppVersions", "blocked_app_versions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SdkConfiguration?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("events_cache_size_limit")
        intAdapter.toJson(writer, value.eventsCacheSizeLimit)
        writer.name("sync_frequency_seconds")
        longAdapter.toJson(writer, value.syncFrequencySeconds)
        writer.name("error_quota_period_in_seconds")
        intAdapter.toJson(writer, value.errorQuotaPeriodInSeconds)
        writer.name("error_quota_limit")
        intAdapter.toJson(writer, value.errorQuotaLimit)
        writer.name("scoped_tracker_enabled")
        booleanAdapter.toJson(writer, value.scopedTrackerEnabled)
        writer.name("blocked_os_versions")
        mapAdapter.toJson(writer, value.blockedOsVersions)
        writer.name("blocked_sdk_versions")
        listAdapter.toJson(writer, value.blockedSdkVersions)
        writer.name("blocked_app_versions")
        mapAdapter.toJson(writer, value.blockedAppVersions)
        writer.endObject()
    }
}
