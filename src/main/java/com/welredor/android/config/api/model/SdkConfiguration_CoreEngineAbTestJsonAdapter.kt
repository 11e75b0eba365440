/*
 * Maps CoreEngineAbTest to a JSON object with a string "version" and an integer "percentage".
 * fromJson reads each known key through a String or Int adapter from Moshi, rejects nulls, and
 * clears a mask bit per key. The mask then decides between the plain constructor and the cached
 * reflective defaults constructor. toJson writes version, then percentage.
 */
package com.welredor.android.config.api.model

import com.squareup.moshi.internal.Util
import com.welredor.android.config.api.model.SdkConfiguration.CoreEngineAbTest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class SdkConfiguration_CoreEngineAbTestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CoreEngineAbTest>() {
    private val options = JsonReader.Options.of("version", "percentage")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "version")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
            "percentage")

    @Volatile
    private var constructorRef: Constructor<CoreEngineAbTest>? = null

    override fun toString(): String =
        buildString(55) { append("GeneratedJsonAdapter(SdkConfiguration.CoreEngineAbTest)") }

    override fun fromJson(reader: JsonReader): CoreEngineAbTest {
        var mask0 = -1
        // version starts as null. The "as String" cast below runs only when bit 0 is clear, which
        // means a non-null value was read.
        var version: String? = null
        var percentage: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                     version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                              "version", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                     // No range check is applied here; any Int the adapter accepts is stored.
                     percentage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage",
                              "percentage", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

            }
        }
        reader.endObject()
        // Example: {"version": "x"} without percentage gives mask0 0xfffffffd. The reflective path
        // then supplies percentage's default while version keeps "x".
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters were read, can construct positionally
            return CoreEngineAbTest(
                version = version as String,
                percentage = percentage as Int,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CoreEngineAbTest> = this.constructorRef ?:
                CoreEngineAbTest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // If only percentage is present, version is passed as null. Bit 0 is set, so the
            // constructor replaces it with the default.
            return localConstructor.newInstance(
                version,
                percentage,
                mask0,
                 null
            )
        }
    }

    /**
     * Writes the keys in the same order as the options table, regardless of which were present
     * when the object was parsed.
     */
    override fun toJson(writer: JsonWriter, value_: CoreEngineAbTest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("percentage")
        intAdapter.toJson(writer, value_.percentage)
        writer.endObject()
    }
}
