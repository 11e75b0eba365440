/*
 * Reads Attribute lists, bare or nested under an attribute member, into an ArrayList.
 */
package at.syrodor.models.deserializerscommon

import at.syrodor.models.common.Attribute
import at.syrodor.network.ArrayListDeserializer

class AttributesDeserializerToArrayList : ArrayListDeserializer<Attribute>(
    arrayOf("attribute"),
    Attribute::class.java,
    ListParameterizedType(Attribute::class.java)
)
