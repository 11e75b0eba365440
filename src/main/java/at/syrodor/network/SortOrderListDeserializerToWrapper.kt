/*
 * Configures the generic list-wrapper deserializer with the name contextLink and the element type
 * ContextLink, then wraps each collected list in a new SortOrderList by assigning it to
 * contextLink.
 */
package at.syrodor.network

import at.syrodor.model.common.ContextLink
import at.syrodor.models.search.SortOrderList
import java.util.ArrayList

class SortOrderListDeserializerToWrapper : ListWrapperDeserializer<SortOrderList, ContextLink>(
    arrayOf<String>("contextLink"),
    ContextLink::class.java,
    SortOrderList::class.java
) {
    override fun constructWrapperWithList(list: ArrayList<ContextLink>): SortOrderList {
        SortOrderList().let {
            it.contextLink = (list)
            return it
        }
    }
}
