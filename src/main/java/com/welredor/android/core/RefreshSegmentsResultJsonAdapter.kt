/*
 * Reads and writes RefreshSegmentsResult, with segments and status both required and non-null.
 * Decoding collects each known key, skips the others, then checks that both appeared. Encoding
 * writes segments before status. Elements of the list are read by the String adapter Moshi
 * supplies for List<String>.
 */
package com.welredor.android.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class RefreshSegmentsResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefreshSegmentsResult>() {
    /**
     * Positions here match the when branches: 0 for segments and 1 for status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("segments", "status")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "segments")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RefreshSegmentsResult").append(')') }

    /**
     * Both fields start null so that an absent key can be detected. For example, {"status": "ok"}
     * reads status, finds segments still null and throws missingProperty for segments.
     */
    public override fun fromJson(reader: JsonReader): RefreshSegmentsResult {
        var segments: List<String>? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null value fails here with unexpectedNull, separately from an absent
                // key.
                0 -> segments = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("segments",
                        "segments", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in order, so if both are missing the error names segments.
        return RefreshSegmentsResult(
            segments = segments ?: throw missingProperty("segments", "segments", reader),
            status = status ?: throw missingProperty("status", "status", reader)
        )
    }

    /**
     * Null is rejected rather than written; wrap with nullSafe() for nullable values.
     */
    public override fun toJson(writer: JsonWriter, value_: RefreshSegmentsResult?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("segments")
        listOfStringAdapter.toJson(writer, value_.segments)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
