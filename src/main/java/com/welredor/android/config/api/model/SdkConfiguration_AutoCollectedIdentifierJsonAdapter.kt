/*
 * Converts between AutoCollectedIdentifier and a JSON object with one integer field, "priority",
 * for use by Moshi. fromJson walks the object's names, reads the integer through an Int adapter
 * from the shared Moshi instance, and records in a bitmask whether the field was seen. toJson
 * writes the field back under the same name. The options table, the Int adapter and the cached
 * reflective constructor are set up once per adapter instance and shared by all calls.
 */
package com.welredor.android.config.api.model

import com.squareup.moshi.internal.Util
import com.welredor.android.config.api.model.SdkConfiguration.AutoCollectedIdentifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class SdkConfiguration_AutoCollectedIdentifierJsonAdapter(moshi: Moshi) :
    JsonAdapter<AutoCollectedIdentifier>() {
    /**
     * selectName returns the index of a name in this table, 0 for "priority", or -1 for any other
     * name.
     */
    private val options = JsonReader.Options.of("priority")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "priority")

    @Volatile
    private var constructorRef: Constructor<AutoCollectedIdentifier>? = null

    override fun toString(): String =
        buildString(62) { append("GeneratedJsonAdapter(SdkConfiguration.AutoCollectedIdentifier)") }

    override fun fromJson(reader: JsonReader): AutoCollectedIdentifier {
        // Bit 0 set means priority was not seen. Starting at -1 sets every bit, so any field that
        // stays unseen keeps its declared default.
        var mask0 = -1
        var priority: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                     // A JSON null here throws rather than becoming 0. A repeated key overwrites
                     // the earlier value and clears the same bit again.
                     priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
                              "priority", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

            }
        }
        reader.endObject()
        // Example: with priority read, mask0 is -1 with bit 0 cleared, which is 0xfffffffe, so the
        // plain constructor is used. An object without priority leaves mask0 at -1.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters were read, can construct positionally
            return AutoCollectedIdentifier(
                priority = priority as Int,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AutoCollectedIdentifier> = this.constructorRef
            ?: AutoCollectedIdentifier::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes the placeholder 0 for priority. Because bit 0 of mask0 is set on this path,
            // the constructor ignores it and applies the class's default.
            return localConstructor.newInstance(
                priority,
                mask0,
                 null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AutoCollectedIdentifier?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.endObject()
    }
}
