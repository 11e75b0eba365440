/*
 * Converts AudienceMatchingResponse to and from a JSON object with one items field, a map from
 * string keys to lists of strings. Reading collects items in a loop, skips other names, and builds
 * the response after the loop. It fails when items is absent or null. Writing emits items as the
 * only field.
 */
package com.welredor.android.thirdparty.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import unnamed.JsonErrors
import unnamed.JsonOptions
import unnamed.JsonWriter
import unnamed.SideSheetHelper

internal class AudienceMatchingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AudienceMatchingResponse>() {
    private val options: JsonOptions = JsonOptions.of("items")

    /**
     * The inner List<String> type is built first and passed as the map's value type argument,
     * giving Map<String, List<String>>.
     */
    private val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>> =
        moshi.adapter(SideSheetHelper.newParameterizedType(Map::class.java, String::class.java,
        SideSheetHelper.newParameterizedType(List::class.java, String::class.java)), emptySet(), "items")

    /**
     * Capacity 46 is 21 for "GeneratedJsonAdapter(", 24 for the class name and 1 for ")".
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("AudienceMatchingResponse").append(')') }

    public override fun fromJson(reader: JsonReader): AudienceMatchingResponse {
        var items0: Map<String, List<String>>? = null
        reader.g()
        while (reader.D()) {
            when (reader.L0(options)) {
                -1 -> {
                    // Unknown name: skip the name and its value
                    reader.N0()
                    reader.O0()
                }
                0 -> {
                    items0 = mapOfStringListOfStringAdapter.fromJson(reader)
                    if (items0 == null) {
                        throw JsonErrors.unexpectedNull("items", "items", reader)
                    }
                }
            }
        }
        reader.s()
        return AudienceMatchingResponse(
            items = items0 ?: throw JsonErrors.missingProperty("items", "items", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: AudienceMatchingResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        mapOfStringListOfStringAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
