/*
 * Reads and writes ClassificationModels as a JSON object holding a boolean "is_enabled" and a long
 * "debounce_ms". Each key is matched by index in the options table, parsed by a primitive adapter
 * from Moshi, and marked as seen by clearing its bit in mask0. When both keys appear, the object
 * is built directly. Otherwise the cached reflective constructor fills in each missing one from
 * the class defaults. toJson writes both keys in the table's order.
 */
package com.welredor.android.config.api.model

import com.squareup.moshi.internal.Util
import com.welredor.android.config.api.model.SdkConfiguration.ClassificationModels
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class SdkConfiguration_ClassificationModelsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClassificationModels>() {
    private val options = JsonReader.Options.of("is_enabled", "debounce_ms")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "isEnabled")

    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(),
            "debounceMs")

    @Volatile
    private var constructorRef: Constructor<ClassificationModels>? = null

    override fun toString(): String =
        buildString(59) { append("GeneratedJsonAdapter(SdkConfiguration.ClassificationModels)") }

    override fun fromJson(reader: JsonReader): ClassificationModels {
        var mask0 = -1
        // The placeholders false and 0L are passed on only where the matching mask bit stays set,
        // so they never reach the built object.
        var isEnabled: Boolean? = false
        var debounceMs: Long? = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                     // A null is rejected with both the Kotlin property name and the JSON key, so
                     // {"is_enabled": null} fails instead of defaulting.
                     isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
                              "is_enabled", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                     // The value is stored as read, with no range check, so a negative number
                     // passes through unchanged.
                     debounceMs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("debounceMs",
                              "debounce_ms", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were seen. For example,
        // {"is_enabled": true} leaves mask0 at 0xfffffffd.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters were read, can construct positionally
            return ClassificationModels(
                isEnabled = isEnabled as Boolean,
                debounceMs = debounceMs as Long,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ClassificationModels> = this.constructorRef ?:
                ClassificationModels::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The lookup above must list primitive boolean, primitive long, int and the marker
            // class in exactly that order, or getDeclaredConstructor throws. These arguments
            // follow the same order.
            return localConstructor.newInstance(
                isEnabled,
                debounceMs,
                mask0,
                 null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClassificationModels?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("is_enabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("debounce_ms")
        longAdapter.toJson(writer, value_.debounceMs)
        writer.endObject()
    }
}
