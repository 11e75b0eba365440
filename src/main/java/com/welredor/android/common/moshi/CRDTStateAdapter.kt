package com.welredor.android.common.moshi

import com.welredor.queryengine.state.QueryStateMap
import com.squareup.moshi.JsonReader
import com.squareup.moshi.FromJson
import kotlinx.serialization.json.Json
import com.squareup.moshi.JsonWriter
import unnamed.NullableSerializer
import okio.buffer
import com.squareup.moshi.ToJson
import okio.source

/**
 * Moshi adapter for [QueryStateMap] that uses existing Kotlin Serialization adapters for serialization and
 * writes the JSON to the writer as raw bytes.
 */
internal object CRDTStateAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): QueryStateMap {
        // Read the raw JSON of the value as a string
        val jsonString = reader.nextSource().readUtf8()
        // nextSource consumes the whole value whatever its shape, so the reader stays in step even
        // if decoding throws.
        return Json.Default.decodeFromString(NullableSerializer, jsonString)
    }

    @ToJson
    fun toJson(writer: JsonWriter, state: QueryStateMap?) {
        // A null state is written as the empty map, never as JSON null. Pre-encoded bytes are
        // passed through without re-encoding.
        Json.Default.encodeToString(NullableSerializer, state ?: QueryStateMap.empty)
            .byteInputStream()
            .source()
            .buffer()
            .also { writer.value(it) }
    }
}
