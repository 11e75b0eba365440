/*
 * Parses an element's string form as an Int and gives null instead of failing on bad text. For
 * example, "42" gives 42, while "4.2" and the out-of-range "3000000000" both give null.
 */
package at.syrodor.models.deserializerscommon

import java.lang.reflect.Type
import unnamed.DeserializationContext
import unnamed.PulseJsonElement
import unnamed.TypeDeserializer

class IntDeserializer : TypeDeserializer {

    override fun deserialize(
        element: PulseJsonElement,
        type: Type,
        context: DeserializationContext
    ): Int? {
        return try {
            element.asString().toInt()
        } catch (nfe: NumberFormatException) {
            null
        }
    }
}
