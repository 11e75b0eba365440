/*
 * Converts Contextual to and from a JSON object with two boolean flags, "segmentation_enabled" and
 * "enrichment_enabled". One Moshi boolean adapter serves both flags. Parsing tracks which flags
 * appeared in a two-bit mask and builds directly only when both did. Any missing flag is filled
 * from the class default through a cached reflective constructor. Serializing always emits both
 * flags.
 */
package com.welredor.android.config.api.model

import com.squareup.moshi.internal.Util
import com.welredor.android.config.api.model.SdkConfiguration.Contextual
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class SdkConfiguration_ContextualJsonAdapter(moshi: Moshi) : JsonAdapter<Contextual>() {
    private val options = JsonReader.Options.of("segmentation_enabled", "enrichment_enabled")

    /**
     * Reused for both flags; each call reads or writes a single value.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "segmentationEnabled")

    @Volatile
    private var constructorRef: Constructor<Contextual>? = null

    override fun toString(): String =
        buildString(49) { append("GeneratedJsonAdapter(SdkConfiguration.Contextual)") }

    override fun fromJson(reader: JsonReader): Contextual {
        var mask0 = -1
        var segmentationEnabled: Boolean? = false
        var enrichmentEnabled: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop stays aligned on the next name.
                    reader.skipValue()
                }
                0 -> {
                     // Rejects a JSON null for a non-null Boolean; the error names both the Kotlin
                     // property and the JSON key.
                     segmentationEnabled = booleanAdapter.fromJson(reader) ?:
                              throw Util.unexpectedNull("segmentationEnabled", "segmentation_enabled", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                     enrichmentEnabled = booleanAdapter.fromJson(reader) ?:
                              throw Util.unexpectedNull("enrichmentEnabled", "enrichment_enabled", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

            }
        }
        reader.endObject()
        // Example: {"enrichment_enabled": false} clears only bit 1, giving 0xfffffffd, so
        // segmentationEnabled comes from the class default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters were read, can construct positionally
            return Contextual(
                segmentationEnabled = segmentationEnabled as Boolean,
                enrichmentEnabled = enrichmentEnabled as Boolean,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Contextual> = this.constructorRef ?:
                Contextual::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 comes last before the null marker. Its set bits tell the constructor which of
            // the two positional values to replace with defaults.
            return localConstructor.newInstance(
                segmentationEnabled,
                enrichmentEnabled,
                mask0,
                 null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Contextual?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("segmentation_enabled")
        booleanAdapter.toJson(writer, value_.segmentationEnabled)
        writer.name("enrichment_enabled")
        booleanAdapter.toJson(writer, value_.enrichmentEnabled)
        writer.endObject()
    }
}
