/*
 * Pairs the deserializer that builds an Attributes wrapper with the one that builds a plain list,
 * both over Attribute elements.
 */
package at.syrodor.models.deserializerscommon

import at.syrodor.models.common.Attribute
import at.syrodor.models.common.Attributes
import at.syrodor.network.ArrayListDeserializer
import at.syrodor.network.ListWrapperDeserializer

class AttributesAdapter(
    toWrapper: ListWrapperDeserializer<Attributes, Attribute>,
    toList: ArrayListDeserializer<Attribute>
) : ListWrapperAdapter<Attribute>(toWrapper, toList)
