/*
 * Builds a ContextLinkList from a bare array or from an object holding the array under
 * "contextLink" or "contextLinks".
 */
package at.syrodor.network

import at.syrodor.model.common.ContextLink
import at.syrodor.models.common.ContextLinkList

class ContextLinkListDeserializerToWrapper : ListWrapperDeserializer<ContextLinkList, ContextLink>(
    arrayOf("contextLink", "contextLinks"),
    ContextLink::class.java,
    ContextLinkList::class.java
) {
    override fun constructWrapperWithList(list: ArrayList<ContextLink>): ContextLinkList {
        val contextLinkList = ContextLinkList()
        contextLinkList.contextLink = list
        return contextLinkList
    }
}
