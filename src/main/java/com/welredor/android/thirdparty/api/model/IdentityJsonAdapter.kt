/*
 * Reads and writes Identity as a JSON object with two string fields, tag and id. selectName
 * matches each name against options, so 0 means tag and 1 means id, and one shared String adapter
 * decodes both values. Both fields must be present and non-null. An explicit null throws inside
 * the loop, and a missing field throws when the Identity is built, with tag checked before id.
 */
package com.welredor.android.thirdparty.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

internal class IdentityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Identity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tag", "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "tag")

    /**
     * Capacity 30 is 21 for the prefix, 8 for "Identity" and 1 for ")".
     */
    public override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Identity").append(')') }

    public override fun fromJson(reader: JsonReader): Identity {
        var tag0: String? = null
        var id1: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip the name and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    tag0 = stringAdapter.fromJson(reader)
                    if (tag0 == null) {
                        throw Util.unexpectedNull("tag", "tag", reader)
                    }
                }
                1 -> {
                    id1 = stringAdapter.fromJson(reader)
                    if (id1 == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
            }
        }
        reader.endObject()
        // If a name repeats, the last value read wins, because each branch overwrites its local.
        return Identity(
            tag = tag0 ?: throw Util.missingProperty("tag", "tag", reader),
            id = id1 ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: Identity?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)
        // Fields are always written in tag, id order, whatever order they had on input.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
