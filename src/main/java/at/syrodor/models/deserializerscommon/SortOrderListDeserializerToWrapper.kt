/*
 * Specialises ListWrapperDeserializer for ContextLink items under the "contextLink" key, and
 * supplies how a finished list becomes a SortOrderList.
 */
package at.syrodor.models.deserializerscommon

import at.syrodor.models.common.ContextLink
import at.syrodor.models.search.SortOrderList

class SortOrderListDeserializerToWrapper : ListWrapperDeserializer<SortOrderList, ContextLink>(
    arrayOf("contextLink"), ContextLink::class.java, SortOrderList::class.java) {

    /**
     * Creates an empty SortOrderList and hands the given list to its contextLink property.
     */
    override fun constructWrapperWithList(list: ArrayList<ContextLink>): SortOrderList {
        val sortOrderList = SortOrderList()
        sortOrderList.contextLink = list
        return sortOrderList
    }
}
