/*
 * Parses a JSON value as an Int by reading its text.
 */
package at.syrodor.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class IntDeserializer : JsonDeserializer<Int> {

    override fun deserialize(element: JsonElement, type: Type, context: JsonDeserializationContext): Int? {
        return try {
            // The text must be a whole number: 12 and "12" parse, while "12.5" or "abc" give null.
            element.asString.toInt()
        } catch (e: NumberFormatException) {
            null
        }
    }
}
