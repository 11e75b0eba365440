/*
 * Reads and writes ExportedQueryLocalStateJson objects, mapping the JSON key activations to
 * tpdUsage. The flags dirty and result are required integers. State and activations may be null or
 * absent. The state value goes through whatever adapter Moshi resolves for the WrapToString
 * qualifier rather than the plain Any adapter. Unknown keys are skipped, and a repeated key keeps
 * its last value.
 */
package com.welredor.android.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ExportedQueryLocalStateJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExportedQueryLocalStateJson>() {
    /**
     * selectName returns the position in this list, which the when branches rely on: 0 for dirty,
     * 1 for result, 2 for state and 3 for activations.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dirty", "result", "state",
        "activations")

    /**
     * One int adapter serves both dirty and result.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "dirty")

    /**
     * Looked up with a WrapToString instance as its qualifier, so reading and writing of state is
     * handed to the adapter registered for that annotation.
     */
    private val nullableAnyAtWrapToStringAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, setOf(WrapToString()), "state")

    private val nullableMapOfStringSetOfStringAdapter: JsonAdapter<Map<String, Set<String>>?> =
        moshi.adapter(newParameterizedType(MutableMap::class.java, String::class.java,
            newParameterizedType(MutableSet::class.java, String::class.java)),
            emptySet(), "tpdUsage")

    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ExportedQueryLocalStateJson").append(')') }

    /**
     * The required flags start as null so that an absent key can be told apart from 0. For
     * example, an object holding only "result": 1 ends the loop with dirty still null and throws
     * missingProperty for dirty.
     */
    public override fun fromJson(reader: JsonReader): ExportedQueryLocalStateJson {
        var dirty: Int? = null
        var result: Int? = null
        var state: Any? = null
        var tpdUsage: Map<String, Set<String>>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a flag fails here with unexpectedNull. An omitted flag is
                // only caught after the object is closed.
                0 -> dirty = intAdapter.fromJson(reader) ?: throw unexpectedNull("dirty", "dirty",
                    reader)
                1 -> result = intAdapter.fromJson(reader) ?: throw unexpectedNull("result", "result",
                    reader)
                2 -> state = nullableAnyAtWrapToStringAdapter.fromJson(reader)
                3 -> tpdUsage = nullableMapOfStringSetOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Flags are checked in field order, so if both are missing the error names dirty.
        return ExportedQueryLocalStateJson(
            dirty = dirty ?: throw missingProperty("dirty", "dirty", reader),
            result = result ?: throw missingProperty("result", "result", reader),
            state = state,
            tpdUsage = tpdUsage
        )
    }

    /**
     * Null is rejected rather than written; wrap with nullSafe() for nullable values.
     */
    public override fun toJson(writer: JsonWriter, value_: ExportedQueryLocalStateJson?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order, with tpdUsage under its JSON name activations.
        writer.beginObject()
        writer.name("dirty")
        intAdapter.toJson(writer, value_.dirty)
        writer.name("result")
        intAdapter.toJson(writer, value_.result)
        writer.name("state")
        nullableAnyAtWrapToStringAdapter.toJson(writer, value_.state)
        writer.name("activations")
        nullableMapOfStringSetOfStringAdapter.toJson(writer, value_.tpdUsage)
        writer.endObject()
    }
}
