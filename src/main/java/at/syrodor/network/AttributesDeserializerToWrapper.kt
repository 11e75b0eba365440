/*
 * Builds an Attributes wrapper from JSON that is either a bare array or an object with an
 * "attribute" array.
 */
package at.syrodor.network

import at.syrodor.model.common.Attribute
import at.syrodor.model.common.Attributes

class AttributesDeserializerToWrapper : ListWrapperDeserializer<Attributes, Attribute>(
    arrayOf("attribute"),
    Attribute::class.java,
    Attributes::class.java
) {
    /**
     * Receives the already deserialized elements, possibly an empty list.
     */
    override fun constructWrapperWithList(list: ArrayList<Attribute>): Attributes {
        val attributes = Attributes()
        attributes.attribute = list
        return attributes
    }
}
