/*
 * Reads and writes ExportedQueryState objects, storing stateSync under the JSON key state_sync.
 * Only hash is required. Local and state_sync may be null or absent, and either way the field ends
 * up null. The local value is handled by whichever adapter Moshi resolves for
 * ExportedQueryLocalState. Unknown keys are skipped.
 */
package com.welredor.android.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import unnamed.ExportedQueryLocalState

internal class ExportedQueryStateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExportedQueryState>() {
    /**
     * Positions here match the when branches: 0 for hash, 1 for local and 2 for state_sync.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hash", "local", "state_sync")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "hash")

    private val nullableExportedQueryLocalStateAdapter: JsonAdapter<ExportedQueryLocalState?> =
        moshi.adapter(ExportedQueryLocalState::class.java, emptySet(), "local")

    /**
     * state_sync is decoded as untyped JSON, so objects, arrays and numbers arrive as Moshi's
     * generic maps, lists and Doubles.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "stateSync")

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ExportedQueryState").append(')') }

    public override fun fromJson(reader: JsonReader): ExportedQueryState {
        var hash: String? = null
        var local: ExportedQueryLocalState? = null
        var stateSync: Any? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null hash throws unexpectedNull here. An absent hash throws
                // missingProperty once the object is closed, so {"local": null} fails on hash.
                0 -> hash = stringAdapter.fromJson(reader) ?: throw unexpectedNull("hash", "hash",
                    reader)
                1 -> local = nullableExportedQueryLocalStateAdapter.fromJson(reader)
                2 -> stateSync = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExportedQueryState(
            hash = hash ?: throw missingProperty("hash", "hash", reader),
            local = local,
            stateSync = stateSync
        )
    }

    /**
     * Null is rejected rather than written; wrap with nullSafe() for nullable values.
     */
    public override fun toJson(writer: JsonWriter, value_: ExportedQueryState?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written as hash, local, then state_sync.
        writer.beginObject()
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)
        writer.name("local")
        nullableExportedQueryLocalStateAdapter.toJson(writer, value_.local)
        writer.name("state_sync")
        nullableAnyAdapter.toJson(writer, value_.stateSync)
        writer.endObject()
    }
}
