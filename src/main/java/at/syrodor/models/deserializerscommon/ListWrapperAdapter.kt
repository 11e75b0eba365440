/*
 * Pairs a wrapper deserializer with a list deserializer that share one element type.
 */
package at.syrodor.models.deserializerscommon

import at.syrodor.network.ListWrapperDeserializer
import at.syrodor.network.ArrayListDeserializer

open class ListWrapperAdapter<ElementType>(
    val toWrapper: ListWrapperDeserializer<*, ElementType>,
    private val toList: ArrayListDeserializer<ElementType>
)
