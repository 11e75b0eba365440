/*
 * Maps AutoCollectedIdentifiers to and from a JSON object with optional nested "aaid" and
 * "ip_address" objects. Both fields share one nullable AutoCollectedIdentifier adapter from Moshi,
 * so each nested object goes through that type's own adapter. fromJson records each seen field in
 * a two-bit mask. It builds directly when both fields appear and uses the reflective defaults
 * constructor otherwise. toJson always writes both names in a fixed order.
 */
package com.welredor.android.config.api.model

import com.squareup.moshi.internal.Util
import com.welredor.android.config.api.model.SdkConfiguration.AutoCollectedIdentifier
import com.welredor.android.config.api.model.SdkConfiguration.AutoCollectedIdentifiers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class SdkConfiguration_AutoCollectedIdentifiersJsonAdapter(moshi: Moshi) :
    JsonAdapter<AutoCollectedIdentifiers>() {
    private val options = JsonReader.Options.of("aaid", "ip_address")

    private val nullableAutoCollectedIdentifierAdapter =
        moshi.adapter<AutoCollectedIdentifier?>(AutoCollectedIdentifier::class.java, emptySet(),
            "aaid")

    @Volatile
    private var constructorRef: Constructor<AutoCollectedIdentifiers>? = null

    override fun toString(): String =
        buildString(63) { append("GeneratedJsonAdapter(SdkConfiguration.AutoCollectedIdentifiers)") }

    override fun fromJson(reader: JsonReader): AutoCollectedIdentifiers {
        // Bit 0 tracks aaid and bit 1 tracks ip_address; a set bit means the field was absent from
        // the JSON.
        var mask0 = -1
        var aaid: AutoCollectedIdentifier? = null
        var ipAddress: AutoCollectedIdentifier? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                     // An explicit JSON null is accepted, stored as null and still clears the bit.
                     // So, unlike an absent key, it overrides any default.
                     aaid = nullableAutoCollectedIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                     ipAddress = nullableAutoCollectedIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

            }
        }
        reader.endObject()
        // Example: an object with only aaid clears bit 0, giving 0xfffffffd, which fails this
        // test. Bit 1 then tells the defaults constructor to use ipAddress's default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters were read, can construct positionally
            return AutoCollectedIdentifiers(
                aaid = aaid,
                ipAddress = ipAddress,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AutoCollectedIdentifiers> = this.constructorRef
            ?: AutoCollectedIdentifiers::class.java.getDeclaredConstructor(AutoCollectedIdentifier::class.java, AutoCollectedIdentifier::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Argument order must match the getDeclaredConstructor parameter list: both fields,
            // then the mask, then null for the marker.
            return localConstructor.newInstance(
                aaid,
                ipAddress,
                mask0,
                 null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AutoCollectedIdentifiers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("aaid")
        // A null aaid is handed to the nested adapter rather than skipped, after its name has
        // already been written.
        nullableAutoCollectedIdentifierAdapter.toJson(writer, value_.aaid)
        writer.name("ip_address")
        nullableAutoCollectedIdentifierAdapter.toJson(writer, value_.ipAddress)
        writer.endObject()
    }
}
