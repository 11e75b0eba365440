/*
 * Turns a JSON element into an ArrayList of one element class, taking either a bare compound value
 * or one held in an object under a configured member name. Items are read as objects and converted
 * by the context, and null results are dropped. When no member matches or no context is given, the
 * result is an empty list, not null.
 */
package at.syrodor.models.deserializerscommon

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import unnamed.CompoundValue
import unnamed.DeserializationContext
import unnamed.PulseJsonElement
import unnamed.TypeDeserializer

abstract class ArrayListDeserializer<ElementType>(
    private val wrappedListMembers: Array<out String>,
    val elementType: Class<ElementType>,
    val registeredType: ParameterizedType
) : TypeDeserializer {

    override fun deserialize(
        element: PulseJsonElement?,
        type: Type,
        context: DeserializationContext?
    ): ArrayList<ElementType>? {
        if (element == null) {
            return null
        }
        var arrayList: CompoundValue? = null
        if (element is CompoundValue) {
            arrayList = element.asCompound()
        } else {
            // the list is wrapped in an object under one of the known member names
            val obj = element.asObject()
            // Nothing breaks this loop, so if several names are present, the last one in array
            // order wins.
            wrappedListMembers.forEach {
                if (obj.members.containsKey(it)) {
                    arrayList = obj[it].asCompound()
                }
            }
        }

        val elements = ArrayList<ElementType>()
        arrayList?.items?.forEach { listItem ->
            val advert = listItem.asObject()
            val item = context?.deserializeElement<ElementType>(advert, elementType)
            if (item != null) {
                elements.add(item)
            }
        }
        return elements
    }
}
