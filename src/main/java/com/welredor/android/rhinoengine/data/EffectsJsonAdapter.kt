/*
 * Moshi adapter that reads and writes Effects by hand. fromJson walks the object once. It matches
 * each key against a fixed option list, decodes matched values with shared String and Long
 * delegates into nullable locals, and builds Effects only after the object closes. toJson writes
 * the three keys in a fixed order.
 */
package com.welredor.android.rhinoengine.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

internal class EffectsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Effects>() {
    /**
     * The index order here must match the selectName branches: 0 is the session id, 1 is the time
     * and 2 is the view id.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "current_session_id",
            "current_time",
            "current_view_id",
        )

    // delegates that provide functionality used in parsing/writing JSON
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "sessionId",
        )
    /**
     * Delegate for the time value, read and written as a primitive long.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "time",
        )

    override fun fromJson(reader: JsonReader): Effects {
        reader.beginObject()

        var sessionId: String? = null
        var time: Long? = null
        var viewId: String? = null

        while (reader.hasNext()) {
            // selectName gives -1 for any key not in options, so extra fields are skipped along
            // with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A key present with a JSON null value fails at once. A repeated key overwrites
                // the value read earlier.
                0 ->
                    sessionId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "sessionId",
                            "current_session_id",
                            reader,
                        )

                1 ->
                    time =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "time",
                            "current_time",
                            reader,
                        )

                2 ->
                    viewId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "viewId",
                            "current_view_id",
                            reader,
                        )

                else -> {
                    // noop
                }
            }
        }
        reader.endObject()
        // Any key that never appeared fails here as a missing property. An object holding only
        // current_time throws for sessionId first, since it is checked first.
        return Effects(
            sessionId =
                sessionId ?: throw Util.missingProperty(
                    "sessionId",
                    "current_session_id",
                    reader,
                ),
            time =
                time ?: throw Util.missingProperty(
                    "time",
                    "current_time",
                    reader,
                ),
            viewId =
                viewId ?: throw Util.missingProperty(
                    "viewId",
                    "current_view_id",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Effects?,
    ) {
        // Null is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_session_id")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("current_time")
        longAdapter.toJson(writer, value.time)
        writer.name("current_view_id")
        stringAdapter.toJson(writer, value.viewId)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 29 is the exact length of the fixed label.
        return buildString(29) { append("GeneratedJsonAdapter(Effects)") }
    }
}
