/*
 * Reads a QueryState by first handing the whole JSON value to Kotlin Serialization and, only if
 * that throws SerializationException, reparsing the same value field by field with the Moshi
 * adapters passed into fromJson. Non-null values are written through Kotlin Serialization, with
 * the encoded text streamed into the writer as a raw value. The order of options fixes the indices
 * matched in the fallback loop.
 */
package com.welredor.android.common.moshi

import com.welredor.queryengine.state.QueryStateMap
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import kotlinx.serialization.SerializationException
import com.squareup.moshi.FromJson
import kotlinx.serialization.json.Json
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.QueryResultFlag
import unnamed.QueryState
import okio.buffer
import com.squareup.moshi.ToJson
import okio.source

/**
 * Moshi Adapter for [QueryState] that decodes with Kotlin Serialization and falls back to reading the fields one
 * by one when that fails.
 */
internal object QueryStateAdapter {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "checksum",
        "state",
        "result",
        "activations",
    )

    @FromJson
    fun fromJson(
        reader: JsonReader,
        stringAdapter: JsonAdapter<String>,
        mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>>,
        mapOfStringSetOfStringAdapter: JsonAdapter<Map<String, Set<String>>>,
        stateAdapter: JsonAdapter<QueryStateMap>,
    ): QueryState {
        return try {
            // peekJson reads a copy of the value without moving the real reader, so when decoding
            // fails the fallback below can still start at the object's opening brace.
            val jsonSource = Json.Default.decodeFromString(
                QueryState.serializer(),
                reader.peekJson().nextSource().readUtf8(),
            )
            // On success, this advances the real reader past the value that was only peeked.
            reader.nextSource()
            jsonSource
        } catch (e: SerializationException) {
            var checksum: String? = null
            // State starts as empty, so an absent "state" key is accepted, unlike checksum, result
            // and activations, which are all required.
            var state: QueryStateMap = QueryStateMap.empty
            var result: Map<String, Any>? = null
            var activations: Map<String, Set<String>>? = null

            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> checksum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checksum", "checksum", reader)
                    // A null "state" falls back to the empty state
                    1 -> state = stateAdapter.fromJson(reader) ?: QueryStateMap.empty
                    2 -> result = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
                    3 -> activations = mapOfStringSetOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activations", "activations", reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()

            // Only the Boolean "result" entry inside the result object is kept: {"result":true}
            // gives QueryResultFlag(true), while a missing entry or a non-Boolean value such as
            // "yes" gives false.
            QueryState(
                checksum = checksum ?: throw Util.missingProperty("checksum", "checksum", reader),
                state = state,
                result = QueryResultFlag((result ?: throw Util.missingProperty("result", "result", reader))["result"] as? Boolean ?: false),
                activations = activations ?: throw Util.missingProperty("activations", "activations", reader),
            )
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: QueryState?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        Json.Default.encodeToString(QueryState.serializer(), value)
            .byteInputStream()
            .source()
            .buffer()
            .also { writer.value(it) }
    }
}
