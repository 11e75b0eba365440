/*
 * Turns a JSON element into a wrapper object holding a list of one element class. The list may be
 * a bare compound value or sit in an object under a configured member name. Items are read as
 * objects and converted by the context, and null results are dropped. A null element gives null;
 * otherwise the subclass's constructWrapperWithList receives the list, which is empty when nothing
 * matched or no context was given.
 */
package at.syrodor.models.deserializerscommon

import java.lang.reflect.Type
import unnamed.CompoundValue
import unnamed.DeserializationContext
import unnamed.PulseJsonElement
import unnamed.TypeDeserializer

abstract class ListWrapperDeserializer<WrapperType, ElementType>(
    private val wrappedListMembers: Array<out String>,
    private val elementType: Class<ElementType>,
    val registeredType: Type
) : TypeDeserializer {

    abstract fun constructWrapperWithList(list: ArrayList<ElementType>): WrapperType

    override fun deserialize(
        element: PulseJsonElement?,
        type: Type,
        context: DeserializationContext?
    ): WrapperType? {
        if (element == null) {
            return null
        }
        var arrayList: CompoundValue? = null
        if (element is CompoundValue) {
            arrayList = element.asCompound()
        } else {
            // the list is wrapped in an object under one of the known member names
            val obj = element.asObject()
            // The loop never stops early, so the last matching name in array order wins.
            wrappedListMembers.forEach {
                if (obj.members.containsKey(it)) {
                    arrayList = obj[it].asCompound()
                }
            }
        }

        val elements = ArrayList<ElementType>()
        arrayList?.items?.forEach { listItem ->
            val advert = listItem.asObject()
            val item = context?.deserializeElement<ElementType?>(advert, elementType)
            if (item != null) {
                elements.add(item)
            }
        }

        return constructWrapperWithList(elements)
    }
}
