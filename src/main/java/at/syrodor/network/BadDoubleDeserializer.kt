/*
 * Parses a JSON value as a Double and accepts a comma as well as a dot as the decimal separator.
 */
package at.syrodor.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class BadDoubleDeserializer : JsonDeserializer<Double> {

    override fun deserialize(element: JsonElement, type: Type, context: JsonDeserializationContext): Double? {
        return try {
            // Accept "," as decimal separator as well as "."
            element.asString
                    .replace(',', '.').toDouble()
        } catch (e: NumberFormatException) {
            // Unparseable text gives null instead of failing the whole deserialization.
            null
        }
    }
}
