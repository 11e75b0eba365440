/*
 * Holds one page of search results (advert summaries, navigator groups, sort options and several
 * keyed link lists) and derives answers about them. Once the fields are filled, init must be
 * called: it builds one shared AdvertSummaryParentImpl from the current list, links and tagging
 * data, gives each AdvertSummary its page index and that parent, and removes attributes not on a
 * fixed keep-list. Navigator lookups flatten navigatorGroups in group order and take the first
 * match. Link getters read keyed contexts from the link lists, and listItems turns summaries into
 * view items once and caches them outside Java serialization.
 */
package at.syrodor.search.model

import at.syrodor.models.common.ContextLinkList
import at.syrodor.model.vertical.Vertical
import at.syrodor.search.viewmodel.AdvertSummaryListItem
import at.syrodor.tracking.TaggingData
import at.syrodor.whlog.LogCategory

import app.common.logging.AppLogger
import app.common.navigator.constants.NavigatorTags
import app.common.search.constants.SearchIds
import app.common.util.NamedValueFormatter

import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

open class SearchResult : Serializable {
    companion object {
        private const val serialVersionUID = -5817696736266636147L
    }

    /**
     * Snapshot shared as the parent of every summary after init. It receives the values that exist
     * when initAdvertSummaryParent runs, so links changed afterwards are not seen through it.
     */
    class AdvertSummaryParentImpl
        (private val advertSummarys: ArrayList<AdvertSummary>?, private val nextLink: String?, private val prevLink: String?, private val selfLink: String?, private val taggingData: TaggingData?,
         private val startIdxResultSet: Int) : Serializable,
        AdvertSummaryParent {
        override fun getAdvertSummarys(): ArrayList<AdvertSummary>?{
            return advertSummarys
        }

        override fun getNextLink(): String?{
            return nextLink
        }

        override fun getPrevLink(): String?{
            return prevLink
        }

        override fun getSelfLink(): String?{
            return selfLink
        }

        override fun getTaggingData(): TaggingData?{
            return taggingData
        }

        override fun getStartIdxResultSet(): Int{
            return startIdxResultSet
        }

        companion object {
            private const val serialVersionUID = 7173191169510863366L
        }
    }

    /**
     * Source of nextLink and prevLink, which read its contexts under the keys "2" and "3".
     */
    private var pagingLinksList: ContextLinkList? = null
    var advertSummaryList: AdvertSummaryList? = null
    private var autocompleteLinkList: ContextLinkList? = null
    var searchContextLinks: ContextLinkList? = null
    var sortOrderList: SortOrderList? = null
    /**
     * Kept as text and parsed only when lastUserAlertViewedTimeStamp is read.
     */
    private var lastUserAlertViewedDate: String? = null
    var advertisingParameters: HashMap<String, Array<String>>? = null
        private set
    var verticalId = 0
    var searchSubTitle: String? = null
    var searchTitle: String? = null
    var searchId = 0
    var description: String? = null
    var id: String? = null
    var taggingData: TaggingData? = null
    var rowsFound: Long = 0
    var rowsReturned: Number = 0
    /**
     * Set by init and passed to every list item that listItems creates.
     */
    var startIdxResultSet = 0
    var pageRequested: Number? = null

    /**
     * Cache behind listItems. Because it is transient, it is null after deserialization and is
     * rebuilt on first access.
     */
    @Transient
    private var internalListItems: ArrayList<AdvertSummaryListItem>? = null

    /**
     * Stays null until init or initAdvertSummaryParent runs.
     */
    private var parent: AdvertSummaryParent? = null
    val navigatorGroups: MutableList<NavigatorGroup> = ArrayList()

    /**
     * Gathers every HierarchicalNavigator across all groups, then returns the first whose joined
     * parameter names equal the argument exactly. It throws IllegalArgumentException instead of
     * returning null when nothing matches, including when navigatorGroups is empty.
     */
    fun getHierarchicalNavigatorByUrlParamName(urlParametesJoined: String): HierarchicalNavigator {
        val list: MutableList<HierarchicalNavigator> = ArrayList()
        for (navigatorGroup in navigatorGroups) {
            for (navigator in navigatorGroup.navigatorList) {
                if (navigator is HierarchicalNavigator) {
                    list.add(navigator)
                }
            }
        }
        for (hierarchicalNavigator in list) {
            if (hierarchicalNavigator.urlParameterNamesJoined == urlParametesJoined) {
                return hierarchicalNavigator
            }
        }
        throw IllegalArgumentException("No hierarchical navigator exists with ${NamedValueFormatter.format(urlParametesJoined, "urlParametesJoined")}.")
    }

    /**
     * Returns the first navigator in group order whose metaTags contains the tag. Navigators with
     * null metaTags never match, and null is returned when none does.
     */
    fun getNavigatorByTag(tag: String): Navigator? {
        val navigators = ArrayList<Navigator>()
        for (navigatorGroup in navigatorGroups) {
            navigators.addAll(navigatorGroup.navigatorList)
        }
        return navigators.firstOrNull { it.metaTags?.contains(tag) == true }
    }

    /**
     * Uses the same flattening but matches on exact label equality, so a navigator with a null
     * label never matches.
     */
    fun getOptionalNavigatorByLabel(label: String): Navigator? {
        val navigators = ArrayList<Navigator>()
        for (navigatorGroup in navigatorGroups) {
            navigators.addAll(navigatorGroup.navigatorList)
        }
        return navigators.firstOrNull { label == it.label }
    }

    /**
     * Counts navigators, not groups: two selected navigators in one group give 2.
     * hasSelectedNavigatorsWithoutKeyword counts groups instead.
     */
    val countSelectedNavigators: Int
        get() {
            var syncAdvertFilter = 0
            for (navigatorGroup in navigatorGroups) {
                for (navigator in navigatorGroup.navigatorList) {
                    if (navigator.hasSelectedValues) {
                        syncAdvertFilter++
                    }
                }
            }
            return syncAdvertFilter
        }

    /**
     * Null both when no navigator carries the primary tag and when the tagged one is not a
     * TextSearchNavigator.
     */
    val primaryTextSearchNavigator: TextSearchNavigator?
        get() = getNavigatorByTag(NavigatorTags.PRIMARY_TEXTSEARCH) as? TextSearchNavigator

    val textSearchNavigators: List<TextSearchNavigator>
        get() {
            val navigators = ArrayList<Navigator>()
            for (navigatorGroup in navigatorGroups) {
                navigators.addAll(navigatorGroup.navigatorList)
            }
            val textSearchNavigators: MutableList<TextSearchNavigator> = ArrayList()
            for (navigator in navigators) {
                if (navigator is TextSearchNavigator) {
                    textSearchNavigators.add(navigator)
                }
            }
            return textSearchNavigators
        }

    /**
     * Counts groups holding at least one selected navigator that is not a TextSearchNavigator, so
     * a selected keyword alone gives false. Each navigator is logged with its selection flag as it
     * is visited.
     */
    val hasSelectedNavigatorsWithoutKeyword: Boolean
        get() {
            var syncAdvertFilter = 0
            for (navigatorGroup in navigatorGroups) {
                var i = 0
                for (navigator in navigatorGroup.navigatorList) {
                    AppLogger.instance.e(LogCategory.APP, navigator, java.lang.Boolean.toString(navigator.hasSelectedValues))
                    if (navigator !is TextSearchNavigator && navigator.hasSelectedValues) {
                        i++
                    }
                }
                if (i > 0) {
                    syncAdvertFilter++
                }
            }
            return syncAdvertFilter > 0
        }

    /**
     * Always returns three slots, filled from at most the first three selected levels; each slot
     * takes the level's label, or its selectedValue when the label is null. Five levels give min 2
     * and slots 0 to 2 filled. One level gives min 0 and only slot 0 filled. With no levels, min
     * is -1 and every slot stays null, as it also does for null or non-hierarchical navigators.
     */
    fun getCategoriesArray(navigator: Navigator?): Array<String?>{
        val categories = arrayOfNulls<String>(3)
        if (navigator is HierarchicalNavigator) {
            val hierarchicalNavigator = navigator
            var i = 0
            val min = Math.min(hierarchicalNavigator.selectedLevels.size - 1, 2)
            if (min >= 0) {
                while (true) {
                    categories[i] =
                        if (hierarchicalNavigator.selectedLevels[i].label != null) hierarchicalNavigator.selectedLevels[i].label else hierarchicalNavigator.selectedLevels[i].selectedValue
                    if (i == min) {
                        break
                    }
                    i++
                }
            }
        }
        return categories
    }

    /**
     * True only when the category-tagged navigator is hierarchical and has at least one selected
     * level.
     */
    fun hasCategoriesSet(): Boolean {
        val navigatorByTag: Navigator? = getNavigatorByTag(NavigatorTags.CATEGORY)
        return navigatorByTag != null && navigatorByTag is HierarchicalNavigator && navigatorByTag.selectedLevels.isNotEmpty()
    }

    /**
     * False when the primary text search navigator is missing or has no keyword.
     */
    val hasKeyword: Boolean
        get() = keyword != null

    val keyword: String? get() = primaryTextSearchNavigator?.keyword

    val searchDate: String = ""

    val advertSummarys: ArrayList<AdvertSummary>? get() = if ( advertSummaryList != null) {
        advertSummaryList!!.advertSummary
    } else {
        null
    }

    /**
     * True only when sortOrderList and its contextLink are non-null and hold at least one entry.
     */
    val canBeSorted: Boolean
        get() {
            val n =
                if (sortOrderList?.contextLink != null) sortOrderList!!.contextLink!!.size else 0
            return n > 0
        }

    val isDistanceSort: Boolean
        get() = if ( sortOrderList != null) {
            sortOrderList!!.isDistanceSort
        } else {
            false
        }

    /**
     * Like the other link getters, this gives null when its list is null or has no context under
     * the key.
     */
    val selfLink: String?
        get() = if (searchContextLinks != null) {
            searchContextLinks!!.getContext("selfLink")?.uri
        } else null

    val nextLink: String?
        get() = if (pagingLinksList != null) {
            pagingLinksList!!.getContext("2")?.uri
        } else null

    val prevLink: String?
        get() = if (pagingLinksList != null) {
            pagingLinksList!!.getContext("3")?.uri
        } else null

    val autoCompleteUri: String?
        get() = if (autocompleteLinkList != null) {
            autocompleteLinkList!!.getContext("autocomplete")?.uri
        } else null

    val baseLink: String?
        get() = if (searchContextLinks != null) {
            searchContextLinks!!.getContext("searchBaseLink")?.uri
        } else null

    val searchResetLink: String?
        get() = if (searchContextLinks != null) {
            searchContextLinks!!.getContext("searchResetLink")?.uri
        } else null

    val logSearchLink: String?
        get() = if (searchContextLinks != null) {
            searchContextLinks!!.getContext("logSearchLink")?.uri
        } else null

    /**
     * All three conditions must hold: an autocomplete link exists, and both the vertical and the
     * search id equal the listed constants.
     */
    val allowAutoComplete: Boolean
        get() = autoCompleteUri != null && verticalId == Vertical.MARKTPLATZ && searchId == SearchIds.SEARCH_ID_BAP_VERKAUFEN

    val canBeSortedByDistance: Boolean
        get() = sortOrderList?.distanceSortOption != null

    /**
     * Parses the stored text with a fixed pattern in the German locale and returns epoch
     * milliseconds. Text that does not parse gives null instead of an exception.
     */
    val lastUserAlertViewedTimeStamp: Long?
        get() = if (lastUserAlertViewedDate != null) {
            try {
                val parse = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.GERMANY).parse(lastUserAlertViewedDate)
                parse?.time
            } catch (e: ParseException) {
                null
            }
        } else null

    /**
     * Built only on first access, by calling generateListItem on each summary with verticalId and
     * startIdxResultSet. A missing list caches an empty result. Reading this before init freezes
     * the start index in effect at that moment, and later changes to advertSummaryList are not
     * picked up.
     */
    val listItems: ArrayList<AdvertSummaryListItem>
        get() {
            var summaries: ArrayList<AdvertSummary>? = null
            if (internalListItems == null) {
                internalListItems = ArrayList()
                if (advertSummaryList == null || advertSummaryList!!.advertSummary == null) {
                    summaries = ArrayList()
                } else if (advertSummaryList != null) {
                    summaries = advertSummaryList!!.advertSummary
                }
                if (summaries != null) {
                    for (advertSummary in summaries) {
                        internalListItems!!.add(advertSummary.generateListItem(verticalId, startIdxResultSet, 0L, true))
                    }
                }
            }
            return internalListItems!!
        }

    /**
     * Builds the parent first, then stores the start index, numbers the summaries 0 to n-1 within
     * the page and attaches the shared parent. Attribute pruning comes last. Returns this so it
     * can be chained after construction.
     */
    fun init(startIdxResultSet: Int): SearchResult {
        initAdvertSummaryParent(startIdxResultSet)
        this.startIdxResultSet = startIdxResultSet
        if (advertSummaryList != null && advertSummaryList!!.advertSummary != null) {
            var i = 0
            for (next in advertSummaryList!!.advertSummary!!) {
                next.index = i
                next.parent = parent
                i++
            }
        }
        // The keep-list: every attribute whose name is not here is removed from every summary.
        cleanAttributes(arrayOf("PRICE_FOR_DISPLAY", "BODY_DYN", "POSTCODE", "PUBLISHED", "ISPRIVATE", "DESCRIPTION", "ADTYPE_ID", "VERTICAL_ID", "YEAR_MODEL", "YEAR_MODEL_MONTH", "MILEAGE", "ESTATE_SIZE", "PROPERTY_TYPE", "NUMBER_OF_ROOMS", "UPSELLING_AD_SEARCHRESULT", "AD_SEARCHRESULT_LOGO", "ORGNAME", "LOCATION", "JOB_COUNT", "DISTANCE", "RESULT_LIST_STYLE2", "RESULT_LIST_TOPAD", "UPSELLING_RESULT_LIST_AD_IN_MOTION", "FREE_AREA_TYPE_NAME", "UPSELLING_RESULT_LIST_AD_IN_MOTION_SCALE_MODE", "DOES_NOT_COME_FROM_SEARCH_ENGINE__TEASER_ATTRIBUTE", "VIRTUAL_VIEW_LINK", "ACTIVE_UNTIL"))
        return this
    }

    // Sorts the names in place and drops every attribute whose name is not among them.
    fun cleanAttributes(attributeNames: Array<String>) {
        // binarySearch below needs ascending order. The sort also reorders the caller's array.
        attributeNames.sort()
        if ( advertSummaryList != null) {
            val advertSummary = advertSummaryList!!.advertSummary
            if (advertSummary != null) {
                val it = advertSummary.iterator()
                while (it.hasNext()) {
                    val next = it.next()
                    // Summaries whose attributes or attribute list are null are skipped.
                    val attribute = next.attributes?.attribute ?: continue
                    // Iterates from the last index down, so removeAt never shifts an element that
                    // has not been checked yet. For [A, B, C] with only B unlisted, index 2 is
                    // kept, index 1 is removed, and A stays at index 0.
                    for (size in attribute.indices.reversed()) {
                        if (attributeNames.binarySearch(attribute[size].name) < 0) {
                            attribute.removeAt(size)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the summaries, links and taggingData as they are when called; the argument becomes the
     * parent's start index.
     */
    fun initAdvertSummaryParent(i: Int) {
        parent = AdvertSummaryParentImpl(advertSummarys , this.nextLink, this.prevLink, this.selfLink, taggingData, i)
    }

    fun hasPrimaryTextSearchNavigator(): Boolean {
        return primaryTextSearchNavigator != null
    }

    val hasSelectedNavigators: Boolean
        get() = if (countSelectedNavigators > 0) {
            true
        } else false

    /**
     * True as soon as any group has a non-empty navigator list, whether or not anything is
     * selected.
     */
    val hasSelectableNavigators: Boolean
        get() {
            for (navigatorGroup in navigatorGroups) {
                if (navigatorGroup.navigatorList != null && navigatorGroup.navigatorList.size > 0) {
                    return true
                }
            }
            return false
        }

    /**
     * False both when no navigator has this label and when the match has no selected values.
     */
    fun hasNavigatorWithSelectedValues(label: String): Boolean {
        return getOptionalNavigatorByLabel(label)?.hasSelectedValues ?: false
    }
}
