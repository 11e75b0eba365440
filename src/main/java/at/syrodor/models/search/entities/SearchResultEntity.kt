/*
 * Holds one search result response: its navigator groups, context links, paging links, sort
 * options and advert summaries, plus getters that read them. Most queries flatten navigatorGroups
 * into a single sequence of navigators and then filter by type, id, tag or label. Link getters
 * look up a key in one of the three ContextLinkLists and return null when the list or the key is
 * missing. init links every advert summary to a shared parent and strips attributes not on an
 * allow-list, so it should run before listItems or the parent are used. The class is both
 * Serializable and hand-parcelled, and writeToParcel and CREATOR must handle the same fields in
 * the same order.
 */
package at.syrodor.models.search.entities

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.Attribute
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.model.AdvertSummary
import at.syrodor.models.model.AdvertSummaryList
import at.syrodor.models.model.AdvertSummaryParent
import at.syrodor.models.model.AdvertSummaryParentImpl
import at.syrodor.models.search.MetaData
import at.syrodor.models.search.SortOrderList
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.search.navigators.AutoCompleteNavigator
import at.syrodor.models.search.navigators.BaseNavigator
import at.syrodor.models.search.navigators.HierarchicalNavigator
import at.syrodor.models.search.navigators.NavigatorGroup
import at.syrodor.models.search.navigators.TextSearchNavigator
import at.syrodor.models.tagging.TaggingData
import at.syrodor.models.toArrayList
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays

/**
 * config is JVM-transient, so Java serialization skips it, but writeToParcel still writes it.
 * newAdsSeparatorPosition has no default, so every caller must pass it, even as null.
 */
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
    var rowsFound: Long = 0,
    var rowsReturned: Number = 0,
    var advertisingParameters: AdvertisingParameters? = null,
    val dmpParameters: DmpParameters? = null,
    var searchDate: String = "",
    var searchSubTitle: String? = null,
    var description: String? = null,
    var pageRequested: Number? = null,
    val metaData: MetaData? = null,
    val newAdsSeparatorPosition: Int?
) : Serializable, Parcelable {

    /**
     * Fills at most three slots, from the first three selected levels. With five selected levels,
     * endIndex is min(4, 2) = 2, so slots 0 to 2 are filled. With no levels, lastIndex is -1, the
     * range 0..-1 is empty, and all three slots stay null. A navigator that is not hierarchical
     * also gives three nulls.
     */
    fun getCategoriesArray(categoryNavigator: BaseNavigator?): Array<String?> {
        val categories = arrayOfNulls<String>(3)
        if (categoryNavigator is HierarchicalNavigator) {
            val endIndex: Int = categoryNavigator.selectedLevels.lastIndex.coerceAtMost(2)
            for (i in 0..endIndex) {
                // The level's label is preferred, and its selectedValue is used only when the
                // label is null.
                categories[i] = categoryNavigator.selectedLevels[i].label ?: categoryNavigator.selectedLevels[i].selectedValue
            }
        }
        return categories
    }

    /**
     * Although the return type is nullable, this never returns null: when no hierarchical
     * navigator matches the joined names, it throws IllegalArgumentException. Callers that expect
     * a null check get an exception instead.
     */
    fun getHierarchicalNavigatorByUrlParamName(urlParametesJoined: String): HierarchicalNavigator? {
        return navigatorGroups.asSequence()
            .flatMap { it.navigatorList }
            .filterIsInstance<HierarchicalNavigator>()
            .firstOrNull { it.urlParameterNamesJoined == urlParametesJoined }
            ?: throw IllegalArgumentException(
                "No hierarchical navigator exists with urlParametesJoined=$urlParametesJoined."
            )
    }

    /**
     * Returns the first match in group order, then list order, so a duplicate id in a later group
     * is never reached.
     */
    fun getNavigatorById(id: String): BaseNavigator? {
        return navigatorGroups.asSequence().flatMap {
            it.navigatorList
        }.firstOrNull {
            it.id == id
        }
    }

    /**
     * A navigator with null metaTags never matches, because the safe call gives null, which is not
     * equal to true.
     */
    fun getNavigatorByTag(tag: String): BaseNavigator? {
        return navigatorGroups.asSequence()
            .flatMap { it.navigatorList }
            .firstOrNull { it.metaTags?.any { metaTag -> metaTag == tag } == true }
    }

    /**
     * Matches the label exactly, including case. It returns null when nothing matches, unlike the
     * hierarchical lookup above, which throws.
     */
    fun getOptionalNavigatorByLabel(label: String): BaseNavigator? {
        return navigatorGroups.asSequence().flatMap {
            it.navigatorList
        }.firstOrNull {
            it.label == label
        }
    }

    /**
     * Categories count as set only when the SEARCH_INTRO navigator is hierarchical and has at
     * least one selected level. A missing navigator or one of another type gives false.
     */
    fun hasCategoriesSet(): Boolean {
        val searchIntroNavigator: BaseNavigator? = getNavigatorByTag("SEARCH_INTRO")
        return searchIntroNavigator is HierarchicalNavigator && searchIntroNavigator.selectedLevels.isNotEmpty()
    }

    /**
     * Both user-alert getters read the same searchAgentCreateLink context. One takes its
     * description and the other takes its URI.
     */
    fun getUserAlertSaveDescription(): String? = searchContextLinks?.getContext("searchAgentCreateLink")?.description
    fun getUserAlertSaveLink(): String? = searchContextLinks?.getUri("searchAgentCreateLink")

    /**
     * The keyword comes from the primary text navigator found by the RESULTLIST_QUICK_NAVIGATOR
     * tag. A missing navigator and a null keyword both give false.
     */
    fun hasKeyword(): Boolean = primaryTextSearchNavigator?.keyword != null

    /**
     * An unknown label gives false rather than an error.
     */
    fun hasNavigatorWithSelectedValues(label: String): Boolean = getOptionalNavigatorByLabel(
        label
    )?.hasSelectedValues ?: false

    fun hasPrimaryTextSearchNavigator(): Boolean = primaryTextSearchNavigator != null

    /**
     * True when any navigator group holds at least one navigator, so the filter bar has something
     * to offer.
     */
    val hasSelectableNavigators: Boolean
        get() = navigatorGroups.any { it.navigatorList.isNotEmpty() }

    /**
     * Counts every navigator type, text search included. See the two methods below for the
     * variants that exclude text search.
     */
    fun hasSelectedNavigators(): Boolean {
        return navigatorGroups.asSequence().flatMap {
            it.navigatorList
        }.any {
            it.hasSelectedValues
        }
    }

    /**
     * Counts individual navigators that have selections, across all groups, skipping
     * TextSearchNavigator. For example, two groups with one and two selected non-text navigators
     * give 3.
     */
    fun getCountSelectedNavigatorsWithoutTextNavigators(): Int {
        return navigatorGroups.sumOf { navigatorGroup ->
            navigatorGroup.navigatorList.count { navigator ->
                if (navigator is TextSearchNavigator) {
                    false
                } else {
                    navigator.hasSelectedValues
                }
            }
        }
    }

    /**
     * Gives the same yes/no answer as checking that the count above is greater than zero. Here,
     * though, the inner count runs over every navigator without stopping early, so the log call
     * fires once for every navigator in every group.
     */
    fun hasSelectedNavigatorsWithoutKeyword(): Boolean {
        return navigatorGroups.count { navigatorGroup ->
            navigatorGroup.navigatorList.count { navigator ->
                WhLogger.log(LogCategory.APP, navigator, navigator.hasSelectedValues.toString())
                if (navigator is TextSearchNavigator) {
                    false
                } else {
                    navigator.hasSelectedValues
                }
            } > 0
        } > 0
    }

    /**
     * The navigator with id "searchId" is left out of the check. The result is true when no
     * navigators exist at all.
     */
    fun hasZeroSelectedFilterNavigators(): Boolean {
        return navigatorGroups.asSequence()
            .flatMap { it.navigatorList }
            .filter { it.id != "searchId" }
            .none { it.hasSelectedValues }
    }

    /**
     * Each summary becomes a list item using the current verticalId and startIdxResultSet, so the
     * value after init differs from the one before it. The result is null when there is no summary
     * list.
     */
    val listItems: ArrayList<AdvertSummaryListItem>?
        get() = advertSummaryList?.advertSummary?.map {
            it.generateListItem(
                verticalId,
                startIdxResultSet,
                0,
                true
            )
        }.toArrayList()

    val advertSummarys: ArrayList<AdvertSummary>?
        get() = advertSummaryList?.advertSummary

    /**
     * Autocomplete is allowed only when an autocomplete link exists and the entity carries exactly
     * this vertical and search id pair.
     */
    val allowAutoComplete: Boolean
        get() = autoCompleteUri != null && verticalId == 5 && searchId == 301

    /**
     * The list is rebuilt on every access, so the location and profession getters below each
     * rescan all groups.
     */
    val autoCompleteNavigators: List<AutoCompleteNavigator>
        get() = navigatorGroups.asSequence()
            .flatMap { it.navigatorList }
            .filterIsInstance<AutoCompleteNavigator>()
            .toList()

    /**
     * The profession navigator is the autocomplete navigator whose id is "keyword", not
     * "profession".
     */
    val locationNavigator: AutoCompleteNavigator? get() = autoCompleteNavigators.firstOrNull { it.id == "location" }
    val professionNavigator: AutoCompleteNavigator? get() = autoCompleteNavigators.firstOrNull { it.id == "keyword" }
    val jobsLocationKeyword: String? get() = locationNavigator?.keyword
    val jobsProfessionKeyword: String? get() = professionNavigator?.keyword

    val autoCompleteUri: String?
        get() = autocompleteLinkList?.getContext("autocomplete")?.uri

    val baseLink: String?
        get() = searchContextLinks?.getContext("searchBaseLink")?.uri

    /**
     * Sorting needs at least one sort context link. A missing sortOrderList counts as 0 links.
     */
    val canBeSorted: Boolean
        get() = (sortOrderList?.contextLink?.size ?: 0) > 0

    val canBeSortedByDistance: Boolean
        get() = sortOrderList?.distanceSortOption != null

    val isDistanceSort: Boolean
        get() = sortOrderList?.isDistanceSort ?: false

    /**
     * Both ids must match this pair exactly.
     */
    val isNcResultList: Boolean
        get() = verticalId == 2 && searchId == 42

    val keyword: String?
        get() = primaryTextSearchNavigator?.keyword

    val logSearchLink: String?
        get() = searchContextLinks?.getContext("logSearchLink")?.uri

    /**
     * Both paging links come from pagingLinksList, under the keys "2" for next and "3" for
     * previous.
     */
    val nextLink: String?
        get() = pagingLinksList?.getContext("2")?.uri

    val prevLink: String?
        get() = pagingLinksList?.getContext("3")?.uri

    /**
     * A tagged navigator of any other type gives null through the safe cast, not an exception.
     */
    val primaryTextSearchNavigator: TextSearchNavigator?
        get() = getNavigatorByTag("RESULTLIST_QUICK_NAVIGATOR") as? TextSearchNavigator

    /**
     * The value is built only when the link has a non-empty uri and either a non-empty description
     * or a non-empty icon. A uri with an empty description and a null icon gives null. The same
     * uri with the icon present gives a value.
     */
    val searchListTopInformation: SearchListTopInformation?
        get() {
            val data =
                searchContextLinks?.getContext("topInformation")
                    ?: return null
            val uri = data.uri
            val description = data.description
            val imageUrl = data.iconPNG

            return if (!uri.isNullOrEmpty() && (description.isNotEmpty() || imageUrl.isNullOrEmpty().not())) {
                SearchListTopInformation(
                    description,
                    uri,
                    imageUrl
                )
            } else {
                null
            }
        }

    val searchResetLink: String?
        get() = searchContextLinks?.getContext("searchResetLink")?.uri

    val selfLink: String?
        get() = searchContextLinks?.getContext("selfLink")?.uri

    /**
     * The constant is prefixed to the uri only when the link is present. A missing link
     * therefore yields null.
     */
    val seoUrl: String?
        get() = searchContextLinks?.getContext("resultListSeoNavigatorLink")?.uri?.let { SYRODOR_URL + it }

    /**
     * The key includes the ".api" suffix and is read through getUri rather than getContext.
     */
    val similarAdsLink: String?
        get() = searchContextLinks?.getUri("similarAdsSearchLink.api")

    val textSearchNavigators: List<TextSearchNavigator>
        get() = navigatorGroups
            .asSequence()
            .flatMap { it.navigatorList }
            .filterIsInstance<TextSearchNavigator>()
            .toList()

    val userAlertOptionsLink: String?
        get() = searchContextLinks?.getUri("searchAgentOptionsLink")

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Parcelable field is preceded by an int flag, 0 for null and 1 for present, and
     * its own writeToParcel follows only when the flag is 1. Other fields go through
     * writeSerializable or writeString. createFromParcel reads in exactly this order, so adding,
     * removing or reordering a field here needs the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this.config)
        val resultItems = this.resultItems
        if (resultItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size is written before the items so the reader knows how many readParcelable
            // calls to make.
            dest.writeInt(resultItems.size)
            for (resultItem in resultItems) {
                dest.writeParcelable(resultItem, flags)
            }
        }

        val searchContextLinks = this.searchContextLinks
        if (searchContextLinks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            searchContextLinks.writeToParcel(dest, flags)
        }

        // The group count comes first and is written with no null flag, because navigatorGroups is
        // non-null.
        dest.writeInt(this.navigatorGroups.size)
        for (navigatorGroup in this.navigatorGroups) {
            dest.writeSerializable(navigatorGroup)
        }

        dest.writeSerializable(this.sortOrderList)
        dest.writeSerializable(this.parent)
        dest.writeSerializable(this.taggingData)
        dest.writeSerializable(this.advertSummaryList)
        dest.writeInt(this.verticalId)
        dest.writeInt(this.startIdxResultSet)
        dest.writeInt(this.searchId)
        val pagingLinksList = this.pagingLinksList
        if (pagingLinksList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pagingLinksList.writeToParcel(dest, flags)
        }

        dest.writeString(this.searchTitle)
        val autocompleteLinkList = this.autocompleteLinkList
        if (autocompleteLinkList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            autocompleteLinkList.writeToParcel(dest, flags)
        }

        dest.writeLong(this.rowsFound)
        // rowsReturned is a Number, so it is written as a serializable object and not as an int.
        dest.writeSerializable(this.rowsReturned)
        val advertisingParameters = this.advertisingParameters
        if (advertisingParameters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            advertisingParameters.writeToParcel(dest, flags)
        }

        val dmpSearchParams = this.dmpParameters
        if (dmpSearchParams == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dmpSearchParams.writeToParcel(dest, flags)
        }

        dest.writeString(this.searchDate)
        dest.writeString(this.searchSubTitle)
        dest.writeString(this.description)
        dest.writeSerializable(this.pageRequested)
        val metaData = this.metaData
        if (metaData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            metaData.writeToParcel(dest, flags)
        }

        // Uses the same 0/1 flag scheme as the other nullable fields, followed by the raw int.
        val newAdsSeparatorPosition = this.newAdsSeparatorPosition
        if (newAdsSeparatorPosition == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(newAdsSeparatorPosition)
        }
    }

    /**
     * The parent is built first from the current summaries, links and taggingData. Only then is it
     * assigned to each summary, so every summary shares one parent instance. The method returns
     * this so the call can be chained.
     */
    fun init(startIdxResultSet: Int): SearchResultEntity {
        parent = AdvertSummaryParentImpl(
            advertSummarys,
            nextLink,
            prevLink,
            selfLink,
            taggingData,
            startIdxResultSet
        )

        // The field is set after the parent is created. The parent received the same value through
        // its constructor argument.
        this.startIdxResultSet = startIdxResultSet

        advertSummaryList?.advertSummary?.withIndex()?.forEach {
            it.value.apply {
                // Each summary's index is its position in the list, starting at 0, not offset by
                // startIdxResultSet.
                index = it.index
                parent = this@SearchResultEntity.parent
            }
        }

        // remove unused attributes
        val allowedAttributes = arrayOf(
            "PRICE_FOR_DISPLAY",
            "BODY_DYN",
            "POSTCODE",
            "PUBLISHED",
            "ISPRIVATE",
            "DESCRIPTION",
            "ADTYPE_ID",
            "VERTICAL_ID",
            "p2penabled",
            "REFERER",
            "OLD_PRICE_FOR_DISPLAY",
            "OFFER_BADGE_ENABLED",
            "IS_BUMPED",
            "YEAR_MODEL_MONTH",
            "ESTATE_SIZE/LIVING_AREA",
            "FLOOR", "UNIT_NUMBER",
            "ADVERTISER_REF",
            "PROPERTY_TYPE",
            "UPSELLING_AD_SEARCHRESULT",
            "AD_SEARCHRESULT_LOGO",
            "NUMBER_OF_CHILDREN",
            "UNIT_TITLE",
            "ORGNAME",
            "LOCATION",
            "JOB_COUNT",
            "RESULT_LIST_TOPJOB",
            "EMPLOYMENT_TYPE",
            "DISTANCE",
            "RESULT_LIST_STYLE2",
            "RESULT_LIST_TOPAD",
            "UPSELLING_RESULT_LIST_AD_IN_MOTION",
            "FREE_AREA_TYPE_NAME",
            "UPSELLING_RESULT_LIST_AD_IN_MOTION_SCALE_MODE",
            "VIRTUAL_VIEW_LINK",
            "ACTIVE_UNTIL"
        )

        // Sorting is required because Arrays.binarySearch only gives correct results on a sorted
        // array.
        Arrays.sort(allowedAttributes)

        (advertSummaryList?.advertSummary)?.forEach { advertSummary: AdvertSummary ->
            advertSummary.attributes?.attribute?.let { attributes: MutableList<Attribute> ->
                for (i in attributes.indices.reversed()) {
                    // A negative result means the name is not on the allow-list. The loop walks
                    // indices backwards so that removeAt does not shift entries that have not been
                    // checked yet. For example, removing index 3 leaves indices 0 to 2 in place.
                    if (Arrays.binarySearch(allowedAttributes, attributes[i].name) < 0) {
                        attributes.removeAt(i)
                    }
                }
            }
        }

        return this
    }

    companion object {
        /**
         * Android looks up the CREATOR field by name on the class, and JvmField exposes it as a
         * plain static field.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchResultEntity> {
            // Reads back the fields in exactly the order writeToParcel wrote them, checking each
            // presence flag before delegating to that type's creator.
            override fun createFromParcel(parcel: Parcel): SearchResultEntity {
                val config = parcel.readSerializable() as SearchListScreenConfig?
                val hasResultItems = parcel.readInt()
                val resultItems: ArrayList<SearchListItem>?
                if (hasResultItems == 0) {
                    resultItems = null
                } else {
                    val resultItemCount: Int = parcel.readInt()
                    resultItems = ArrayList(resultItemCount)
                    var index: Int = 0
                    // The loop reads exactly resultItemCount parcelables. Each one is cast to
                    // non-null, so a null entry would throw here.
                    while (index != resultItemCount) {
                        resultItems.add(
                            parcel.readParcelable<SearchListItem>(SearchResultEntity::class.java.classLoader) as SearchListItem
                        )
                        index++
                    }
                }

                val hasSearchContextLinks: Int = parcel.readInt()
                var searchContextLinks: ContextLinkList? = null
                if (hasSearchContextLinks != 0) {
                    searchContextLinks = parcelableCreator<ContextLinkList>().createFromParcel(parcel)
                }

                // The group list is sized to the count written ahead of the groups, and each group
                // is read back by deserialization.
                val navigatorGroupCount: Int = parcel.readInt()
                val navigatorGroups = ArrayList<NavigatorGroup>(navigatorGroupCount)

                var index: Int = 0
                while (index != navigatorGroupCount) {
                    navigatorGroups.add(parcel.readSerializable() as NavigatorGroup)
                    index++
                }

                val sortOrderList = parcel.readSerializable() as SortOrderList?
                val parent = parcel.readSerializable() as AdvertSummaryParent?
                val taggingData = parcel.readSerializable() as TaggingData?
                val advertSummaryList = parcel.readSerializable() as AdvertSummaryList?
                val verticalId = parcel.readInt()
                val startIdxResultSet = parcel.readInt()
                val searchId = parcel.readInt()
                val hasPagingLinksList: Int = parcel.readInt()
                var pagingLinksList: ContextLinkList? = null
                if (hasPagingLinksList != 0) {
                    pagingLinksList = parcelableCreator<ContextLinkList>().createFromParcel(parcel)
                }

                val searchTitle = parcel.readString()
                val hasAutocompleteLinkList: Int = parcel.readInt()
                var autocompleteLinkList: ContextLinkList? = null
                if (hasAutocompleteLinkList != 0) {
                    autocompleteLinkList = parcelableCreator<ContextLinkList>().createFromParcel(parcel)
                }

                val rowsFound = parcel.readLong()
                // Cast to non-null, matching the non-null rowsReturned written by writeToParcel.
                val rowsReturned = parcel.readSerializable() as Number
                val hasAdvertisingParameters: Int = parcel.readInt()
                var advertisingParameters: AdvertisingParameters? = null
                if (hasAdvertisingParameters != 0) {
                    advertisingParameters = parcelableCreator<AdvertisingParameters>().createFromParcel(parcel)
                }

                val hasDmpSearchParams: Int = parcel.readInt()
                var dmpSearchParams: DmpParameters? = null
                if (hasDmpSearchParams != 0) {
                    dmpSearchParams = parcelableCreator<DmpParameters>().createFromParcel(parcel)
                }

                // The non-null assertion relies on searchDate being non-null when it was written.
                val searchDate = parcel.readString()!!
                val searchSubTitle = parcel.readString()
                val description = parcel.readString()
                val pageRequested = parcel.readSerializable() as Number?
                val hasMetaData: Int = parcel.readInt()
                var metaData: MetaData? = null
                if (hasMetaData != 0) {
                    // MetaData is read through its own CREATOR, while the other nested parcelables
                    // go through parcelableCreator.
                    metaData = MetaData.CREATOR.createFromParcel(parcel)
                }

                // A flag of 0 gives null. Any other flag reads one more int as the position.
                val hasNewAdsSeparatorPosition = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }

                // The arguments are positional and must keep the constructor's parameter order.
                return SearchResultEntity(
                    config,
                    resultItems,
                    searchContextLinks,
                    navigatorGroups,
                    sortOrderList,
                    parent,
                    taggingData,
                    advertSummaryList,
                    verticalId,
                    startIdxResultSet,
                    searchId,
                    pagingLinksList,
                    searchTitle,
                    autocompleteLinkList,
                    rowsFound,
                    rowsReturned,
                    advertisingParameters,
                    dmpSearchParams,
                    searchDate,
                    searchSubTitle,
                    description,
                    pageRequested,
                    metaData,
                    hasNewAdsSeparatorPosition
                )
            }

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<SearchResultEntity?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Prefixed to the SEO link uri in seoUrl.
         */
        private const val SYRODOR_URL = "https://www.marketplace.example/iad"

        /**
         * Java serialization compares this value on read, so changing it makes instances
         * serialized earlier fail to deserialize.
         */
        private const val serialVersionUID = -5827696736234536234L
    }
}
