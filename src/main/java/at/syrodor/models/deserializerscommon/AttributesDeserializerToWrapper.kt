/*
 * Reads Attribute items, bare or nested under an attribute member, and stores the list in the
 * attribute field of a newly constructed Attributes object.
 */
package at.syrodor.models.deserializerscommon

import at.syrodor.models.common.Attribute
import at.syrodor.models.common.Attributes
import at.syrodor.network.ListWrapperDeserializer

class AttributesDeserializerToWrapper : ListWrapperDeserializer<Attributes, Attribute>(
    arrayOf("attribute"),
    Attribute::class.java,
    Attributes::class.java
) {

    override fun constructWrapperWithList(list: ArrayList<Attribute>): Attributes {
        val wrapper = Attributes()
        wrapper.attribute = list
        return wrapper
    }
}
