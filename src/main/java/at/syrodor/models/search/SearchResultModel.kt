/*
 * Holds one page of search results as a serializable model: titles, counts, paging and context
 * links, navigator groups, sort orders, adverts and tagging data. Most setters are private, so
 * callers only read these values, and toEntity converts a filled instance into a
 * SearchResultEntity.
 */
package at.syrodor.models.search

import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.model.AdvertSummaryList
import at.syrodor.models.search.entities.DmpParameters
import at.syrodor.models.tagging.TaggingData
import java.io.Serializable

open class SearchResultModel : Serializable {
    var searchSubTitle: String? = null
        private set
    var searchTitle: String? = null
        private set
    var lastUserAlertViewedDate: String? = null
        private set
    /**
     * Declared as val with a fixed starting value, so it has no setter at all.
     */
    val rowsReturned: Number = 0
    var rowsFound: Long = 0
        private set
    var verticalId = 0
        private set
    var searchId = 0
        private set
    var description: String? = null
        private set
    var id: String? = null
        private set
    val searchDate: String = ""
    var advertisingParameters: HashMap<String, Array<String>>? = null
        private set
    var pageRequested: Number? = null
        private set
    var searchContextLinks: ContextLinkList? = null
        private set
    var autocompleteLinkList: ContextLinkList? = null
        private set
    var pagingLinksList: ContextLinkList? = null
        private set
    /**
     * Unlike the other properties, this list has a public setter and starts empty rather than
     * null.
     */
    var navigatorGroups: List<NavigatorGroup> = ArrayList()
    var sortOrderList: SortOrderList? = null
        private set
    var advertSummaryList: AdvertSummaryList? = null
        private set
    var taggingData: TaggingData? = null
        private set
    var dmpParameters: DmpParameters? = null
        private set
}
