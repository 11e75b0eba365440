/*
 * Reads AdvertSummary items, bare or nested under an advertSummary member, and stores the list in
 * the advertSummary field of a new AdvertSummaryList, dropping items that convert to null.
 */
package at.syrodor.models.deserializerscommon

import at.syrodor.models.model.AdvertSummary
import at.syrodor.models.model.AdvertSummaryList

class AdvertSummaryListDeserializerToWrapper :
    ListWrapperDeserializer<AdvertSummaryList, AdvertSummary>(
        arrayOf("advertSummary"),
        AdvertSummary::class.java,
        AdvertSummaryList::class.java
    ) {

    override fun constructWrapperWithList(list: ArrayList<AdvertSummary>): AdvertSummaryList {
        val wrapper = AdvertSummaryList()
        wrapper.advertSummary = list
        return wrapper
    }
}
