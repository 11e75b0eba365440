/*
 * Builds an AdvertSummaryList from JSON that is either a bare array or an object with an
 * "advertSummary" array. The elements are collected by ListWrapperDeserializer.
 */
package at.syrodor.network

import at.syrodor.search.model.AdvertSummary
import at.syrodor.search.model.AdvertSummaryList

class AdvertSummaryListDeserializerToWrapper : ListWrapperDeserializer<AdvertSummaryList, AdvertSummary>(
    arrayOf("advertSummary"),
    AdvertSummary::class.java,
    AdvertSummaryList::class.java
) {
    /**
     * The list may be empty when the member is absent.
     */
    override fun constructWrapperWithList(list: ArrayList<AdvertSummary>): AdvertSummaryList {
        val advertSummaryList = AdvertSummaryList()
        advertSummaryList.advertSummary = list
        return advertSummaryList
    }
}
