/*
 * Reads and writes ExportedUserState, whose queries map is required and whose effects map has a
 * constructor default. While decoding, a bit mask records whether effects appeared. If it did, the
 * normal constructor is called. Otherwise a reflective call to the Kotlin defaults constructor
 * lets the class supply its own default. Query values are decoded by the adapter for
 * ExportedQueryState, and effects values are decoded as untyped JSON.
 */
package com.welredor.android.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class ExportedUserStateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExportedUserState>() {
    /**
     * Caches the defaults constructor after its first reflective lookup. Volatile makes the cached
     * reference visible across threads, though two first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<ExportedUserState>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("queries", "effects")

    /**
     * Each value in the queries map is read by the adapter Moshi resolves for ExportedQueryState,
     * so its hash rule applies to every entry.
     */
    private val mapOfStringExportedQueryStateAdapter: JsonAdapter<Map<String, ExportedQueryState>> =
        moshi.adapter(newParameterizedType(MutableMap::class.java, String::class.java,
            ExportedQueryState::class.java), emptySet(), "queries")

    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java),
            emptySet(), "effects")

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ExportedUserState").append(')') }

    public override fun fromJson(reader: JsonReader): ExportedUserState {
        var queries: Map<String, ExportedQueryState>? = null
        var effects: Map<String, Any?>? = null
        // Starts with every bit set, meaning every parameter wants its default. Bit 1 (value 2)
        // stands for effects, the second parameter.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for queries throws unexpectedNull immediately. Leaving the key out
                // throws missingProperty after the object ends, on both construction paths.
                0 -> queries = mapOfStringExportedQueryStateAdapter.fromJson(reader) ?: throw
                        unexpectedNull("queries", "queries", reader)
                1 -> {
                    // Reading effects, even as an explicit null, clears bit 1 so the class default
                    // is not used.
                    effects = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    // effects was read, so its default is not needed
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xfffffffd (-3) only when effects was read. For example, {"queries": {},
        // "effects": null} clears bit 1 and takes this direct path with effects null.
        if (mask0 == 0xfffffffd.toInt()) {
            return ExportedUserState(
                queries = queries ?: throw missingProperty("queries", "queries", reader),
                effects = effects
            )
        }
        // Some defaults are needed: go through the synthetic defaults constructor
        val localConstructor: Constructor<ExportedUserState> = this.constructorRef
            ?: ExportedUserState::class.java.getDeclaredConstructor(MutableMap::class.java,
                MutableMap::class.java, Int::class.javaPrimitiveType, DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Reached when effects was absent, so mask0 is still -1. The defaults constructor then
        // ignores the passed effects and applies the declared default. The trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
            queries ?: throw missingProperty("queries", "queries", reader),
            effects,
            mask0,
            null
        )
    }

    /**
     * Null is rejected rather than written; wrap with nullSafe() for nullable values.
     */
    public override fun toJson(writer: JsonWriter, value_: ExportedUserState?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes queries before effects. A null effects map is handed to the writer as a null
        // value.
        writer.beginObject()
        writer.name("queries")
        mapOfStringExportedQueryStateAdapter.toJson(writer, value_.queries)
        writer.name("effects")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.effects)
        writer.endObject()
    }
}
