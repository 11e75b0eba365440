/*
 * Holds a grouped my-ads response: vertical lists of ad details, context, paging and sort links,
 * navigator groups, a total count and tagging data, all read through getters. The adDetails
 * property merges the vertical lists into one cached list and keeps only those whose vertical id
 * is in VALID_VERTICALS. equals, hashCode and toString cover every field except the cache. Two
 * responses with the same data therefore compare equal whether or not adDetails has been read.
 */
package at.syrodor.models.profile.myads

import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.tagging.TaggingData

class MyGroupedAdsResponse {

    private var verticalList: ArrayList<MyAdsVerticalList>? = null

    private var contextLinkList: ContextLinkList? = null

    private var pagingLinksList: ContextLinkList? = null

    private var totalNumberOfAdvertDetails: Int? = null

    private var navigatorGroups: List<MyAdsNavigatorGroup>? = null

    private var taggingData: TaggingData? = null

    private var sortOrderList: ContextLinkList? = null

    /**
     * Filled on the first read of adDetails and never cleared here, so every later read returns
     * this same list instance.
     */
    private var adDetailsCache: ArrayList<AdDetail>? = null

    fun getContextLinkList(): ContextLinkList? {
        return contextLinkList
    }

    // Lazily collects the ad details of all vertical lists with a supported vertical id
    val adDetails: ArrayList<AdDetail>
        get() {
            // The !! calls require verticalList, each verticalId and each advertDetails to be
            // non-null, or the first read throws.
            if (adDetailsCache == null) {
                adDetailsCache = ArrayList()
                val validVerticalLists = verticalList!!
                    .filter { verticalList -> verticalList.verticalId!! in VALID_VERTICALS }
                val adDetails = validVerticalLists.flatMap { it.advertDetails!! }
                adDetails.forEach { (adDetailsCache as ArrayList<AdDetail>).add(it) }
            }
            return adDetailsCache!!
        }

    fun getNavigatorGroups() = navigatorGroups

    fun getPagingLinksList() = pagingLinksList

    fun getSortOrderList() = sortOrderList

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MyGroupedAdsResponse) {
            return false
        }
        if (verticalList != other.verticalList) {
            return false
        }
        if (contextLinkList != other.contextLinkList) {
            return false
        }
        if (pagingLinksList != other.pagingLinksList) {
            return false
        }
        if (totalNumberOfAdvertDetails != other.totalNumberOfAdvertDetails) {
            return false
        }
        if (navigatorGroups != other.navigatorGroups) {
            return false
        }
        if (sortOrderList != other.sortOrderList) {
            return false
        }
        return if (taggingData != other.taggingData) {
            false
        } else true
    }

    fun getTaggingData(): TaggingData? {
        return taggingData
    }

    fun getTotalNumberOfAdvertDetails(): Int? {
        return totalNumberOfAdvertDetails
    }

    override fun hashCode(): Int {
        // Combines the same seven fields as equals with factor 31, counting null fields as 0, so
        // equal objects get equal hashes.
        var result = if (verticalList != null) verticalList.hashCode() else 0
        result = 31 * result + if (contextLinkList != null) contextLinkList.hashCode() else 0
        result = 31 * result + if (pagingLinksList != null) pagingLinksList.hashCode() else 0
        result = 31 * result + if (totalNumberOfAdvertDetails != null) totalNumberOfAdvertDetails.hashCode() else 0
        result = 31 * result + if (navigatorGroups != null) navigatorGroups.hashCode() else 0
        result = 31 * result + if (sortOrderList != null) sortOrderList.hashCode() else 0
        result = 31 * result + if (taggingData != null) taggingData.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "MyGroupedAdsResponse(verticalList=" + verticalList +
            ", contextLinkList=" + contextLinkList +
            ", pagingLinksList=" + pagingLinksList +
            ", totalNumberOfAdvertDetails=" + totalNumberOfAdvertDetails +
            ", navigatorGroups=" + navigatorGroups +
            ", sortOrderList=" + sortOrderList +
            ", taggingData=" + taggingData + ")"
    }

    companion object {
        /**
         * Only these vertical ids contribute to adDetails; membership is tested with in, so the
         * order of the ids has no effect.
         */
        private val VALID_VERTICALS = intArrayOf(5, 3, 2)
    }
}
