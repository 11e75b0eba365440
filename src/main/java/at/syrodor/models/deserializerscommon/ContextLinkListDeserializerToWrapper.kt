/*
 * Reads ContextLink items, bare or under contextLink or contextLinks (contextLinks wins if both
 * exist), into the contextLink field of a new ContextLinkList.
 */
package at.syrodor.models.deserializerscommon

import at.syrodor.models.common.ContextLink
import at.syrodor.models.common.ContextLinkList

class ContextLinkListDeserializerToWrapper : ListWrapperDeserializer<ContextLinkList, ContextLink>(
    arrayOf("contextLink", "contextLinks"),
    ContextLink::class.java,
    ContextLinkList::class.java
) {

    override fun constructWrapperWithList(list: ArrayList<ContextLink>): ContextLinkList {
        val wrapper = ContextLinkList()
        wrapper.contextLink = list
        return wrapper
    }
}
