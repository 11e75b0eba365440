/*
 * Holds one page of search results and the navigators, sort options, paging and context links that
 * describe it, and passes the whole object between Android components as a Parcel. `writeToParcel`
 * and `ParcelCreator.createFromParcel` are mirror images, and both must keep the same field order.
 * `init` prepares a freshly loaded result for display: it rebuilds the shared parent, numbers each
 * advert summary, and removes attributes outside a fixed list. The navigator queries flatten all
 * groups into one list and search it in group order, so the first match wins.
 */
package at.syrodor.search.entities

import android.os.Parcel
import android.os.Parcelable
import app.common.logging.LogWriter
import app.common.search.inputs.Inputs
import app.common.tracking.parcel.TrackParameterMap
import app.common.util.AdsListUtils
import app.common.util.Check
import at.syrodor.models.common.ContextLinkList
import at.syrodor.search.list.config.SearchListScreenConfig
import at.syrodor.search.model.AdvertSummaryList
import at.syrodor.search.model.AdvertSummaryParent
import at.syrodor.search.model.AdvertSummaryParentImpl
import at.syrodor.search.model.HierarchicalNavigator
import at.syrodor.search.model.Navigator
import at.syrodor.search.model.NavigatorGroup
import at.syrodor.search.model.SortOrderList
import at.syrodor.search.model.TextSearchNavigator
import at.syrodor.tracking.TaggingData
import at.syrodor.whlog.LogCategory
import java.io.Serializable

data class SearchResultEntity(
    @Transient
    var config: SearchListScreenConfig? = null,
    var resultItems: ArrayList<SearchListItem>? = null,
    var searchContextLinks: ContextLinkList? = null,
    var navigatorGroups: List<NavigatorGroup> = ArrayList(),
    var sortOrderList: SortOrderList? = null,
    var parent: AdvertSummaryParent? = null,
    var taggingData: TaggingData? = null,
    var advertSummaryList: AdvertSummaryList? = null,
    var verticalId: Int = 0,
    var startIdxResultSet: Int = 0,
    var searchId: Int = 0,
    var pagingLinksList: ContextLinkList? = null,
    var searchTitle: String? = null,
    var autocompleteLinkList: ContextLinkList? = null,
    var rowsFound: Long = 0L,
    var rowsReturned: Number = 0,
    var advertisingParameters: HashMap<String, Array<String>>? = null,
    val dmpParameters: HashMap<String, Any>? = null,
    var searchDate: String = "",
    var searchSubTitle: String? = null,
    var description: String? = null,
    var pageRequested: Number? = null,
    var lastUserAlertViewedTimeStamp: Long? = null
) : Serializable, Parcelable {

    /**
     * Reads values in exactly the order `writeToParcel` writes them. Adding, removing or
     * reordering a field on one side only shifts every later read and corrupts the result.
     */
    class ParcelCreator : Parcelable.Creator<SearchResultEntity> {
        override fun createFromParcel(parcel: Parcel): SearchResultEntity {
            return SearchResultEntity(
                config = parcel.readSerializable() as SearchListScreenConfig?,
                resultItems = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<SearchListItem>(size).apply {
                        // Item classes are loaded with this class's class loader, and a null
                        // element fails the `!!` assertion.
                        repeat(size) { add(parcel.readParcelable(SearchResultEntity::class.java.classLoader)!!) }
                    }
                } else {
                    null
                },
                searchContextLinks = parcel.readSerializable() as ContextLinkList?,
                navigatorGroups = parcel.readInt().let { size ->
                    ArrayList<NavigatorGroup>(size).apply {
                        repeat(size) { add(parcel.readSerializable() as NavigatorGroup) }
                    }
                },
                sortOrderList = parcel.readSerializable() as SortOrderList?,
                parent = parcel.readSerializable() as AdvertSummaryParent?,
                taggingData = parcel.readSerializable() as TaggingData?,
                advertSummaryList = parcel.readSerializable() as AdvertSummaryList?,
                verticalId = parcel.readInt(),
                startIdxResultSet = parcel.readInt(),
                searchId = parcel.readInt(),
                pagingLinksList = parcel.readSerializable() as ContextLinkList?,
                searchTitle = parcel.readString(),
                autocompleteLinkList = parcel.readSerializable() as ContextLinkList?,
                rowsFound = parcel.readLong(),
                rowsReturned = parcel.readSerializable() as Number,
                advertisingParameters = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    HashMap<String, Array<String>>(size).apply {
                        for (i in 0 until size) {
                            put(parcel.readString()!!, parcel.createStringArray()!!)
                        }
                    }
                },
                dmpParameters = TrackParameterMap.create(parcel) as HashMap<String, Any>?,
                searchDate = parcel.readString()!!,
                searchSubTitle = parcel.readString(),
                description = parcel.readString(),
                pageRequested = parcel.readSerializable() as Number?,
                lastUserAlertViewedTimeStamp = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SearchResultEntity?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * A fixed `serialVersionUID` keeps Java-serialized instances readable as long as it is not
         * changed.
         */
        const val serialVersionUID = -5827696736234536234L
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultEntity> = ParcelCreator()
    }

    /**
     * Builds a new parent from the current summaries, paging links, self link and tagging data. It
     * does not point the summaries at the new parent; `init` does that.
     */
    fun rebuildParent(startIdx: Int) {
        parent = AdvertSummaryParentImpl(
            getAdvertSummarys(),
            getNextLink(),
            getPrevLink(),
            getSelfLink(),
            taggingData,
            startIdx
        )
    }

    fun getAdvertSummarys() = this.advertSummaryList?.advertSummary
    /**
     * Autocomplete needs all three conditions: an autocomplete URI, a vertical id equal to 5, and
     * the `SEARCH_ID_BAP_VERKAUFEN` search id.
     */
    val allowAutoComplete: Boolean
        get() = getAutoCompleteUri() != null && verticalId == 5 && searchId == Inputs.SEARCH_ID_BAP_VERKAUFEN

    fun getAutoCompleteUri(): String? {
        return autocompleteLinkList?.getContext("autocomplete")?.uri
    }

    fun getBaseLink(): String? {
        return searchContextLinks?.getContext("searchBaseLink")?.uri
    }

    /**
     * A null sort order list or a null link list counts as 0 links, so the result is false.
     */
    fun getCanBeSorted(): Boolean {
        return (this.sortOrderList?.contextLink?.size ?: 0) > 0
    }

    /**
     * Always returns three slots, preferring each level's label over its selected value. With 2
     * selected levels, `until` = min(1, 2) = 1, so slots 0 and 1 are filled and slot 2 stays null.
     * With no levels, `until` is -1 and the loop does not run. Levels past the third are dropped.
     */
    fun getCategoriesArray(hierarchicalNavigator: Navigator): Array<String?> {
        val categoriesList = arrayOfNulls<String>(3)
        if (hierarchicalNavigator is HierarchicalNavigator) {
            val selectedLevels = hierarchicalNavigator.getSelectedLevels()
            val until = minOf(selectedLevels.lastIndex, 2)
            for (i in 0..until) {
                val level = selectedLevels[i]
                val label = level.label
                categoriesList[i] = label ?: level.selectedValue
            }
        }
        return categoriesList
    }

    fun getCountSelectedNavigators(): Int =
        navigatorGroups.sumOf { navigatorGroup -> navigatorGroup.navigatorList.count { it.hasSelectedValues } }

    fun getCountSelectedNavigatorsWithoutTextNavigators(): Int =
        navigatorGroups.sumOf { navigatorGroup ->
            navigatorGroup.navigatorList.count { it !is TextSearchNavigator && it.hasSelectedValues }
        }

    fun getHasSelectableNavigators(): Boolean =
        navigatorGroups.any { !it.navigatorList.isEmpty() }

    /**
     * Unlike the other lookups, this one throws `IllegalArgumentException` when nothing matches
     * instead of returning null.
     */
    fun getHierarchicalNavigatorByUrlParamName(urlParametesJoined: String): HierarchicalNavigator =
        navigatorGroups
            .flatMap { group -> group.navigatorList.filterIsInstance<HierarchicalNavigator>() }
            .firstOrNull { it.urlParameterNamesJoined == urlParametesJoined }
            ?: throw IllegalArgumentException("No hierarchical navigator exists with ${Check.formatParam(urlParametesJoined, "urlParametesJoined")}.")

    val keyword: String?
        get() = getPrimaryTextSearchNavigator()?.keyword

    /**
     * Each summary is converted with the current vertical id and start index, so `init` should run
     * first.
     */
    fun getListItems() = AdsListUtils.toArrayList(
        advertSummaryList?.advertSummary
            ?.map { it.generateListItem(verticalId, startIdxResultSet, 0L, true) }
    )

    fun getLogSearchLink(): String? {
        return searchContextLinks?.getContext("logSearchLink")?.uri
    }

    fun getNavigatorById(id: String): Navigator? {
        return navigatorGroups.flatMap { it.navigatorList }.find { it.id == id }
    }

    fun getNavigatorByTag(tag: String): Navigator? {
        // A navigator whose `metaTags` is null never matches.
        return navigatorGroups.flatMap { it.navigatorList }.find { it.metaTags?.contains(tag) ?: false }
    }

    /**
     * Paging links are looked up by context name: "2" gives the next link and "3" the previous
     * one.
     */
    fun getNextLink(): String? {
        return pagingLinksList?.getContext("2")?.uri
    }

    fun getOptionalNavigatorByLabel(label: String): Navigator? {
        return navigatorGroups.flatMap { it.navigatorList }.find { it.label == label }
    }

    fun getPrevLink(): String? {
        return pagingLinksList?.getContext("3")?.uri
    }

    /**
     * Returns null when the tagged navigator exists but is not a `TextSearchNavigator`.
     */
    fun getPrimaryTextSearchNavigator(): TextSearchNavigator? {
        return getNavigatorByTag("RESULTLIST_QUICK_NAVIGATOR") as? TextSearchNavigator
    }

    fun getSearchResetLink(): String? {
        return searchContextLinks?.getContext("searchResetLink")?.uri
    }

    fun getSelfLink(): String? {
        return searchContextLinks?.getContext("selfLink")?.uri
    }

    val textSearchNavigators: List<TextSearchNavigator>
        get() = navigatorGroups.flatMap { it.navigatorList }.filterIsInstance<TextSearchNavigator>()

    /**
     * Uses `getUri` directly rather than `getContext(...)?.uri` as the other link getters do.
     */
    fun getUserAlertSaveLink(): String? {
        return searchContextLinks?.getUri("searchAgentCreateLink")
    }

    /**
     * The category check depends on the navigator tagged `SEARCH_INTRO` being hierarchical and
     * having at least one selected level.
     */
    fun hasCategoriesSet(): Boolean {
        val hierarchicalNavigator = getNavigatorByTag("SEARCH_INTRO")
        return (hierarchicalNavigator is HierarchicalNavigator) && !hierarchicalNavigator.getSelectedLevels().isEmpty()
    }

    fun hasKeyword(): Boolean {
        return getPrimaryTextSearchNavigator()?.keyword != null
    }

    fun hasNavigatorWithSelectedValues(label: String): Boolean {
        return getOptionalNavigatorByLabel(label)?.hasSelectedValues ?: false
    }

    fun hasPrimaryTextSearchNavigator(): Boolean {
        return getPrimaryTextSearchNavigator() != null
    }

    fun getHasSelectedNavigators(): Boolean =
        navigatorGroups.any { group -> group.navigatorList.any { it.hasSelectedValues } }

    /**
     * Both `count` calls visit every navigator without stopping early, so each navigator's
     * selected state is logged at error level on every call. Text search navigators are excluded
     * only from the result, not from the logging.
     */
    fun hasSelectedNavigatorsWithoutKeyword(): Boolean =
        navigatorGroups.count { navigatorGroup ->
            navigatorGroup.navigatorList.count {
                val logger = LogWriter
                val category = LogCategory.APP
                val tag = it
                val message = it.hasSelectedValues.toString()
                logger.e(category, tag, message)
                it !is TextSearchNavigator && it.hasSelectedValues
            } > 0
        } > 0

    /**
     * `rebuildParent` must run before the loop below so that every summary receives the new parent
     * and not a stale one. Returns `this` so the call can be chained.
     */
    fun init(startIdxResultSet: Int): SearchResultEntity {
        rebuildParent(startIdxResultSet)
        this.startIdxResultSet = startIdxResultSet
        // Indexes are zero-based within this page; `startIdxResultSet` is not added to them.
        advertSummaryList?.advertSummary?.forEachIndexed { index, advertSummary ->
            advertSummary.index = index
            advertSummary.parent = parent
        }
        filterAttributes(
            arrayOf(
                "PRICE_FOR_DISPLAY",
                "BODY_DYN",
                "POSTCODE",
                "PUBLISHED",
                "ISPRIVATE",
                "DESCRIPTION",
                "ADTYPE_ID",
                "VERTICAL_ID",
                "YEAR_MODEL",
                "YEAR_MODEL_MONTH",
                "MILEAGE",
                "ESTATE_SIZE",
                "PROPERTY_TYPE",
                "NUMBER_OF_ROOMS",
                "UPSELLING_AD_SEARCHRESULT",
                "AD_SEARCHRESULT_LOGO",
                "ORGNAME",
                "LOCATION",
                "JOB_COUNT",
                "DISTANCE",
                "RESULT_LIST_STYLE2",
                "RESULT_LIST_TOPAD",
                "UPSELLING_RESULT_LIST_AD_IN_MOTION",
                "FREE_AREA_TYPE_NAME",
                "UPSELLING_RESULT_LIST_AD_IN_MOTION_SCALE_MODE",
                "DOES_NOT_COME_FROM_SEARCH_ENGINE__TEASER_ATTRIBUTE",
                "VIRTUAL_VIEW_LINK",
                "ACTIVE_UNTIL"
            )
        )
        return this
    }

    fun isDistanceSort(): Boolean {
        return this.sortOrderList?.isDistanceSort ?: false
    }

    fun getCanBeSortedByDistance(): Boolean {
        return this.sortOrderList?.getDistanceSortOption() != null
    }

    // Removes every attribute of each advert summary whose name is not in the given list
    fun filterAttributes(attributesToBeKept: Array<String>) {
        // `binarySearch` needs a sorted array, so the caller's array is sorted in place and stays
        // sorted afterwards.
        attributesToBeKept.sort()
        advertSummaryList?.advertSummary?.forEach { advertSummary ->
            advertSummary.attributes?.attribute?.let { attrs ->
                for (i in attrs.indices.reversed()) {
                    // A negative `binarySearch` result means the name is not in the keep list.
                    if (attributesToBeKept.binarySearch(attrs[i].name) < 0) {
                        attrs.removeAt(i)
                    }
                }
            }
        }
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here defines the parcel layout that `ParcelCreator` reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this.config)
        // Writes a presence flag so that the reader can tell a null list from an empty one.
        if (resultItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.resultItems!!.size)
            resultItems!!.forEach { listPagerItem -> dest.writeParcelable(listPagerItem, flags) }
        }
        dest.writeSerializable(searchContextLinks)
        // Writes a size and no flag, because `navigatorGroups` cannot be null.
        dest.writeInt(navigatorGroups.size)
        navigatorGroups.forEach { navigatorGroup -> dest.writeSerializable(navigatorGroup) }
        dest.writeSerializable(this.sortOrderList)
        dest.writeSerializable(this.parent)
        dest.writeSerializable(this.taggingData)
        dest.writeSerializable(advertSummaryList)
        dest.writeInt(verticalId)
        dest.writeInt(startIdxResultSet)
        dest.writeInt(searchId)
        dest.writeSerializable(pagingLinksList)
        dest.writeString(searchTitle)
        dest.writeSerializable(autocompleteLinkList)
        dest.writeLong(rowsFound)
        // Written as a Serializable because `Number` has no parcel primitive and its concrete
        // subtype must survive the round trip.
        dest.writeSerializable(rowsReturned)
        // Flag, count, then key and array pairs, matching the reader.
        if (advertisingParameters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(advertisingParameters!!.size)
            for ((key, value) in advertisingParameters!!) {
                dest.writeString(key)
                dest.writeStringArray(value)
            }
        }
        // The map format is owned by `TrackParameterMap`, which is also responsible for handling a
        // null map.
        TrackParameterMap.write(dmpParameters, dest, flags)
        dest.writeString(searchDate)
        dest.writeString(searchSubTitle)
        dest.writeString(description)
        dest.writeSerializable(pageRequested)
        // A flag is written before the long because a `Long?` cannot be written with `writeLong`
        // alone.
        if (lastUserAlertViewedTimeStamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(lastUserAlertViewedTimeStamp!!)
        }
    }
}
