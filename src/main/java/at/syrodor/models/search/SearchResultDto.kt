/*
 * Holds one page of search results: the advert summaries, paging and context links, result counts,
 * tagging and advertising parameters, metadata, titles, sort orders and navigator groups. Outside
 * the class nearly all properties can only be read. navigatorGroups is the only one with a public
 * setter, and searchDate and rowsReturned are read-only values.
 */
package at.syrodor.models.search

import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.model.AdvertSummaryList
import at.syrodor.models.search.entities.AdvertisingParameters
import at.syrodor.models.search.entities.DmpParameters
import at.syrodor.models.search.navigators.NavigatorGroup
import at.syrodor.models.tagging.TaggingData
import java.io.Serializable

/**
 * Open for subclassing; because it is Serializable, any non-null field value must also be
 * serializable for Java serialization to succeed.
 */
open class SearchResultDto : Serializable {
    var advertSummaryList: AdvertSummaryList? = null
        private set
    var advertisingParameters: AdvertisingParameters? = null
        private set
    var autocompleteLinkList: ContextLinkList? = null
        private set
    var description: String? = null
        private set
    var dmpParameters: DmpParameters? = null
        private set
    var id: String? = null
        private set
    var lastUserAlertViewedDate: String? = null
        private set
    var newAdsSeparatorPosition: Int? = null
        private set
    var pageRequested: Number? = null
        private set
    var pagingLinksList: ContextLinkList? = null
        private set
    /**
     * Defaults to 0 rather than null, so an unset count reads as zero results found.
     */
    var rowsFound: Long = 0
        private set
    var searchContextLinks: ContextLinkList? = null
        private set
    var taggingData: TaggingData? = null
        private set
    var verticalId = 0
        private set
    var searchId = 0
        private set
    var metaData: MetaData? = null
        private set
    var searchTitle: String? = null
        private set
    var searchSubTitle: String? = null
        private set
    val searchDate: String = ""
    var sortOrderList: SortOrderList? = null
        private set
    /**
     * Starts as an empty list, so readers never see null unless it is assigned.
     */
    var navigatorGroups: List<NavigatorGroup> = ArrayList()
    val rowsReturned: Number = 0
}
