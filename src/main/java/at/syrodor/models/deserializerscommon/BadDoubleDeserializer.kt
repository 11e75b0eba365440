package at.syrodor.models.deserializerscommon

import java.lang.reflect.Type
import unnamed.DeserializationContext
import unnamed.PulseJsonElement
import unnamed.TypeDeserializer

/**
 * try to deserialize doubles as double to prevent crashes from badly formatted double values
 * values that cannot be valid doubles will be set to null
 */
class BadDoubleDeserializer : TypeDeserializer {

    /**
     * A decimal comma is accepted: "3,5" becomes 3.5. Text that still fails to parse gives null
     * instead of throwing.
     */
    override fun deserialize(
        element: PulseJsonElement,
        type: Type,
        context: DeserializationContext
    ): Double? {
        return try {
            // Only the comma is replaced, so "1.234,5" becomes "1.234.5", which fails and gives
            // null.
            element.asString().replace(',', '.').toDouble()
        } catch (nfe: NumberFormatException) {
            null
        }
    }
}
