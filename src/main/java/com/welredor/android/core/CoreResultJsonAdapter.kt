/*
 * Reads and writes CoreResult objects as JSON, mapping the key right to result and left to error.
 * Moshi builds it with the concrete type argument for T. The constructor then picks a nested
 * adapter for that type and one for strings. Decoding accepts the keys in any order, skips unknown
 * ones and leaves an absent key null. Encoding emits right before left.
 */
package com.welredor.android.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

internal class CoreResultJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<CoreResult<T>>() {
    init {
        // Runs before the property initializers below, so types[0] is only read once the array is
        // known to hold exactly one type, the argument for T.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
                "but received ${types.size}"
        }
    }

    /**
     * selectName returns the position in this list: 0 for right, 1 for left, and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("right", "left")

    private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
        moshi.adapter(types[0], emptySet(), "result")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CoreResult").append(')') }

    /**
     * An absent key leaves its variable null. A repeated key overwrites the earlier value, so for
     * {"left": "a", "left": "b"} the error becomes "b".
     */
    public override fun fromJson(reader: JsonReader): CoreResult<T> {
        var result_: T? = null
        var error: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result_ = nullableTNullableAnyAdapter.fromJson(reader)
                1 -> error = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CoreResult<T>(
            result = result_,
            error = error
        )
    }

    /**
     * Null is rejected rather than written; a caller that has to handle nullable values wraps this
     * adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: CoreResult<T>?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("right")
        nullableTNullableAnyAdapter.toJson(writer, value_.result)
        writer.name("left")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
