/*
 * Open, serializable result of a search, holding IDs, navigator groups, row counts, titles,
 * tagging, sort order, context link lists, advert summaries, advertising parameters and paging
 * data. Every var except navigatorGroups has a private setter, so outside code can only read those
 * values.
 */
package at.syrodor.search.model

import at.syrodor.models.common.ContextLinkList
import at.syrodor.search.entities.DmpParameters
import at.syrodor.tracking.TaggingData

import java.io.Serializable

open class SearchResultModel : Serializable {
    var searchId = 0
        private set
    var verticalId = 0
        private set
    var navigatorGroups: List<NavigatorGroup> = arrayListOf()
    var rowsFound: Long = 0
        private set
    val rowsReturned: Number = 0
    var searchTitle: String? = null
        private set
    var searchSubTitle: String? = null
        private set
    var taggingData: TaggingData? = null
        private set
    var sortOrderList: SortOrderList? = null
        private set
    var autocompleteLinkList: ContextLinkList? = null
        private set
    var searchContextLinks: ContextLinkList? = null
        private set
    var dmpParameters: DmpParameters? = null
        private set
    var lastUserAlertViewedDate: String? = null
        private set
    var description: String? = null
        private set
    /**
     * Starts as an empty string rather than null.
     */
    val searchDate: String? = ""
    var advertSummaryList: AdvertSummaryList? = null
        private set
    /**
     * Each advertising key maps to an array of string values.
     */
    var advertisingParameters: HashMap<String, Array<String>>? = null
        private set
    var pagingLinksList: ContextLinkList? = null
        private set
    var pageRequested: Number? = null
        private set
    var id: String? = null
        private set
}
