/*
 * Supplies pages of search results to the Paging library, one page per SearchResultRequestData
 * key, and reports loading, loaded and error states through stateChannel as each page is produced.
 * load either reuses a result already carried in the key's SearchListData or fetches one through
 * SearchUseCase. prepareSearchResult then sets the list config, injects ads or a rating view, and
 * adds the new-ads separator, header text and filter suggestion bubbles before the items become a
 * Page. Keys for neighbouring pages come from the response's prevLink and nextLink, with startIdx
 * shifted by the page's item count. lastStartIdx and newAdsSeparatorShown persist across loads of
 * one instance, so the direction of each load is judged against the last fetched page.
 */
package at.syrodor.search_list.um.datasource

import android.content.Context

import androidx.paging.PagingSource
import androidx.paging.PagingState

import at.syrodor.R
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.entities.AdvertItem
import at.syrodor.models.search.entities.AdvertSummaryListItem
import at.syrodor.models.search.entities.FilterSuggestionBubbleModel
import at.syrodor.models.search.entities.FilterSuggestionsBubble
import at.syrodor.models.search.entities.HeaderImageItem
import at.syrodor.models.search.entities.HeaderTextItem
import at.syrodor.models.search.entities.NewContentSeparatorItem
import at.syrodor.models.search.entities.RatingViewItem
import at.syrodor.models.search.entities.SearchListItem
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.search.model.SearchResultRequestData
import at.syrodor.models.search.toListMode
import at.syrodor.network_usecases.search.AutoCompleteItem
import at.syrodor.network_usecases.search.AutoCompleteRequest
import at.syrodor.network_usecases.search.AutoCompleteUseCase
import at.syrodor.network_usecases.search.SearchUseCase
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.remoteconfig.RemoteConfigSource
import at.syrodor.search_list.um.SearchListState
import at.syrodor.stores.AzaDataStore
import at.syrodor.tracking.consent_management.AdvertisingIdFetcher
import at.syrodor.tracking.helper.TrackingHelper
import connectivity.ConnectivityHelper
import device.DeviceInfo
import errormessages.ErrorMessageFactory
import logging.ErrorLogger
import pulse.PulseTracker

import java.util.Locale

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.q0_2
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * stateChannel receives every state this source produces, and load suspends on each send. context
 * is used for string resources, connectivity checks and tablet detection. The dependencies below
 * are resolved lazily through Koin on first use.
 */
class SearchPagingSource(
    val stateChannel: Channel<SearchListState>,
    val context: Context,
) : PagingSource<SearchResultRequestData, SearchListItem>(), KoinComponent {

    /**
     * Becomes true on the first page where computeNewAdsFlag reports the separator as handled.
     * After that, prepareSearchResult skips the check, so no later page of this source gets a
     * separator.
     */
    private var newAdsSeparatorShown: Boolean = false
    /**
     * Holds the startIdx of the last page built by getPageFromFetchedData; pages built from stored
     * data leave it unchanged. Each new key is compared with it to tell the direction of the load:
     * with lastStartIdx 20, a key with startIdx 40 counts as a next-page load and one with 0 as a
     * previous-page load.
     */
    private var lastStartIdx: Int = 0

    private val azaDataStore: AzaDataStore by inject()
    private val remoteConfigSource: RemoteConfigSource by inject()
    private val searchUseCase: SearchUseCase by inject()
    private val autoCompleteUseCase: AutoCompleteUseCase by inject()
    private val advertisingIdFetcher: AdvertisingIdFetcher by inject()
    private val trackingHelper: TrackingHelper by inject()
    private val pulseTracker: PulseTracker by inject()

    /**
     * Rebuilds a key from the item nearest the anchor, using the selfLink and startIdxResultSet of
     * the result attached to it. Only fetched pages that contain advert summaries, and stored
     * pages, carry that reference. Any other item yields an empty uri and a start index of 0.
     * Returns null when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<SearchResultRequestData, SearchListItem>): SearchResultRequestData? =
        state.anchorPosition?.let {
            val searchResult = state.closestItemToPosition(it)?.searchResult
            SearchResultRequestData(
                searchResult?.searchContextLinks?.getUri("selfLink").orEmpty(),
                searchResult?.startIdxResultSet ?: 0,
            )
        }

    override suspend fun load(params: LoadParams<SearchResultRequestData>): LoadResult<SearchResultRequestData, SearchListItem> =
        withContext(q0_2.c) {
            // A null key is reported as a plain Error state, logged, and returned as
            // LoadResult.Error before lastStartIdx is read or changed.
            val searchResultRequestData = params.key ?: run {
                stateChannel.send(SearchListState.Error(getErrorMessage()))
                val exception = IllegalStateException("Params Key is null")
                ErrorLogger.logException(exception)
                return@withContext LoadResult.Error(throwable = exception)
            }
            // Equal start indices, such as the first load at 0 or a reload of the same page,
            // produce plain Loading.
            val currentState = when {
                searchResultRequestData.startIdx > lastStartIdx -> {
                    SearchListState.LoadingNext
                }

                searchResultRequestData.startIdx < lastStartIdx -> {
                    SearchListState.LoadingPrevious
                }

                else -> {
                    SearchListState.Loading
                }
            }
            stateChannel.send(currentState)
            try {
                // The advertising id is fetched before any page is built, so a failure there ends
                // in the same catch as a failed search request.
                advertisingIdFetcher.fetchAdvertisingId()
                // A result already held in initialSearchListEntity is used without a network
                // request. getPrevKey and getNextKey clear that field in the keys they build, so
                // neighbouring pages are always fetched.
                searchResultRequestData.searchListData?.initialSearchListEntity?.let { searchResult ->
                    getPageFromStoredData(searchResult, searchResultRequestData)
                } ?: getPageFromFetchedData(searchResultRequestData)
            } catch (e: Exception) {
                // lastStartIdx has not changed since the loading state was chosen, so the error
                // kind always matches the loading state sent earlier for this key.
                val currentState = when {
                    searchResultRequestData.startIdx > lastStartIdx -> {
                        SearchListState.ErrorNext(getErrorMessage())
                    }

                    searchResultRequestData.startIdx < lastStartIdx -> {
                        SearchListState.ErrorPrevious(getErrorMessage())
                    }

                    else -> {
                        SearchListState.Error(getErrorMessage())
                    }
                }
                stateChannel.send(currentState)
                return@withContext LoadResult.Error(e)
            }
        }

    /**
     * Unlike the fetched path, this always attaches the result to every item and always sends
     * plain Loaded, whatever the direction. It also adds no header image and leaves lastStartIdx
     * untouched.
     */
    private suspend fun getPageFromStoredData(
        searchResult: SearchResultEntity,
        currentSearchRequestData: SearchResultRequestData?,
    ): LoadResult.Page<SearchResultRequestData, SearchListItem> {
        prepareSearchResult(searchResult, currentSearchRequestData?.searchListData)

        attachSearchResultToItems(searchResult)
        updateTrackingScreens(searchResult)

        stateChannel.send(SearchListState.Loaded(searchResult))

        // The page receives a copy of the mutable resultItems, taken after every insertion made
        // during preparation.
        val currentSearchListItemList = searchResult.resultItems?.toList() ?: emptyList()
        return LoadResult.Page(
            data = currentSearchListItemList,
            prevKey = getPrevKey(searchResult, currentSearchRequestData),
            nextKey = getNextKey(searchResult, currentSearchRequestData),
        )
    }

    /**
     * Runs the search request, prepares the result, adds the header image, then sends a state that
     * reflects the direction of the load.
     */
    private suspend fun getPageFromFetchedData(currentSearchRequestData: SearchResultRequestData): LoadResult.Page<SearchResultRequestData, SearchListItem> {
        val searchResult = searchUseCase.fetchSearchResult(currentSearchRequestData).searchResult
        prepareSearchResult(searchResult, currentSearchRequestData.searchListData)

        val items = searchResult.resultItems

        // A page without prevLink is treated as the first one. The header image goes to index 0
        // after preparation, so it sits above any bubbles or header text added there.
        if (searchResult.prevLink.isNullOrEmpty() && items != null) {
            val headerImage = currentSearchRequestData.searchListData?.headerImageUrl
            headerImage?.let {
                items.add(0, HeaderImageItem(headerImage))
            }
        }

        // Items get their back-reference to the result only when the page holds at least one
        // advert summary.
        val hasNewAds = items?.any { it is AdvertSummaryListItem } == true
        if (hasNewAds) {
            attachSearchResultToItems(searchResult)
        }

        updateTrackingScreens(searchResult)
        // toState must see the previous lastStartIdx, so it runs before the update. Swapping these
        // two lines would make every fetched page report plain Loaded.
        val currentState = searchResult.toState(currentSearchRequestData, lastStartIdx)
        lastStartIdx = currentSearchRequestData.startIdx
        stateChannel.send(currentState)

        val currentSearchListItemList = items?.toList() ?: emptyList()
        return LoadResult.Page(
            data = currentSearchListItemList,
            prevKey = getPrevKey(searchResult, currentSearchRequestData),
            nextKey = getNextKey(searchResult, currentSearchRequestData),
        )
    }

    /**
     * A connection error is returned when the device is offline, and a generic error otherwise.
     */
    private fun getErrorMessage(): ErrorMessage = if (ConnectivityHelper.isConnected(context)) {
        ErrorMessageFactory.genericError(context)
    } else {
        ErrorMessageFactory.connectionError(context, null)
    }

    /**
     * Builds a fresh list from listItems, adds ads or a rating view, and then replaces
     * resultItems, discarding anything it held before. That is why prepareSearchResult calls this
     * before it inserts headers or bubbles.
     */
    private suspend fun prepareResultItemsList(searchResult: SearchResultEntity, shouldAddRatingDialog: Boolean) {
        val initialRawItemList = ArrayList<SearchListItem>().apply { addAll(searchResult.listItems) }
        if (searchResult.config?.hasContentAds == true) {
            val remoteConfig = remoteConfigSource
            val isTablet = DeviceInfo.isTablet(context)
            val isTabletLayout = DeviceInfo.isTablet(context)
            val adContentUrl = searchResult.taggingData?.googleAdContentUrl
            // A missing pageRequested becomes 0, so such a page uses the non-first-page positions.
            val pageRequested = searchResult.pageRequested?.toInt() ?: 0
            val rowsReturned = searchResult.rowsReturned.toInt()
            // Reads three sets of ad positions from remote config for the returned row count; the
            // branch below uses only one of them.
            val firstPage = SearchListViewInjector.getAdPositions(remoteConfig, rowsReturned, RemoteConfigKey.ADS_POSITIONS_PAGE_FIRST)
            val firstPageRatingView = SearchListViewInjector.getAdPositions(remoteConfig, rowsReturned, RemoteConfigKey.ADS_POSITIONS_PAGE_FIRST_RATING_VIEW)
            val nonFirstPage = SearchListViewInjector.getAdPositions(
                remoteConfig,
                rowsReturned,
                if (isTablet) RemoteConfigKey.ADS_POSITIONS_PAGE_NON_FIRST_TABLET else RemoteConfigKey.ADS_POSITIONS_PAGE_NON_FIRST,
            )

            // Only page 1 on a phone uses first-page positions, in the variant that leaves room
            // for the rating view when one is due. Later pages and tablets use the non-first
            // positions, with a separate remote config key for tablets.
            if (pageRequested == 1 && !isTabletLayout) {
                if (shouldAddRatingDialog) {
                    SearchListViewInjector.injectAds(adContentUrl, searchResult, initialRawItemList, firstPageRatingView)
                } else {
                    SearchListViewInjector.injectAds(adContentUrl, searchResult, initialRawItemList, firstPage)
                }
            } else {
                SearchListViewInjector.injectAds(adContentUrl, searchResult, initialRawItemList, nonFirstPage)
            }
        } else if (shouldAddRatingDialog && !DeviceInfo.isTablet(context)) {
            // Without content ads, the rating view goes to index 2 only when more than two rows
            // were returned. The data store marks it as shown in either case.
            val shouldAddPromotionItem = searchResult.rowsReturned.toInt() > 2
            if (shouldAddPromotionItem) {
                initialRawItemList.add(2, RatingViewItem())
            }
            azaDataStore.setRatingViewShown()
        }

        searchResult.resultItems = initialRawItemList
    }

    /**
     * Steps run in a fixed order: advertising parameters, then config and item list (only when
     * searchListData is present), then the new-ads separator, then the top-jobs header and
     * bubbles. Because each header or bubble is inserted at index 0, later insertions appear above
     * earlier ones. On a first jobs page, for example, employment-type bubbles end up above the
     * top-jobs header.
     */
    private suspend fun prepareSearchResult(searchResult: SearchResultEntity, searchListData: SearchListData?) {
        trackingHelper.prepareAdvertising(searchResult.advertisingParameters, searchResult.dmpParameters)
        trackingHelper.setAdvertisingParameters(
            searchResult.advertisingParameters,
            searchResult.dmpParameters,
            searchListData?.isFromSearchAlert == true,
        )
        // Without searchListData, config is left as it was and resultItems is not rebuilt here.
        if (searchListData != null) {
            searchResult.config = searchListData.listConfig
                .determineConfig(searchResult.verticalId)
                .apply {
                    setAllowSuperList(DeviceInfo.isTablet(context), searchResult.metaData?.viewMode?.toListMode(), searchResult.verticalId)
                }
            val shouldShowRating = shouldShowRatingView(searchListData)
            prepareResultItemsList(searchResult, shouldShowRating)
        }
        // The separator is placed before headers and bubbles are inserted, so its position is
        // counted only among advert and injected items.
        if (searchResult.pageHasNewAds() && !newAdsSeparatorShown) {
            newAdsSeparatorShown = computeNewAdsFlag(searchResult)
        }
        val resources = context.resources

        // On the first page of vertical 1, the header text is added when the first advert summary
        // is flagged as a top job; a missing flag counts as false.
        if (searchResult.verticalId == 1 && searchResult.pageRequested?.toInt() == 1) {
            val topjobs = searchResult.advertSummaryList?.advertSummary?.firstOrNull()?.attributes?.isTopJob ?: false
            if (topjobs) {
                searchResult.resultItems?.apply {
                    add(0, HeaderTextItem(resources.getString(R.string.top_jobs_header_text)))
                }
            }
        }
        // Bubbles are added only to the page whose result set starts at index 0.
        if (searchResult.startIdxResultSet == 0) {
            // Lowercases both strings, splits them on single spaces, and returns true when any
            // keyword word equals a word of the text. For example, "Red Bike" and "bike" match. A
            // null keyword or null text gives false.
            fun hasMatchingWord(text: String?, keyword: String?): Boolean {
                val titleWords = text?.lowercase(Locale.getDefault())?.split(" ")
                val keywordWords = keyword?.lowercase(Locale.getDefault())?.split(" ")

                return keywordWords?.any { word -> word in titleWords.orEmpty() } ?: false
            }
            // Needs vertical 5, the regular list config, a keyword and no category filter already
            // set. Suggestions stored in searchListData take priority, and the autocomplete
            // service is asked only when that list is empty.
            if (searchResult.verticalId == 5 && searchListData?.listConfig == SearchListScreenConfig.Config.REGULAR_LIST) {
                val categoryBubbleList = searchListData?.suggestionsWithCategories ?: emptyList()
                if (searchResult.hasKeyword() && !searchResult.hasCategoriesSet()) {
                    if (categoryBubbleList.isNotEmpty()) {
                        // A suggestion becomes a bubble only if its title matches the keyword and
                        // it has both a category and a categoryId. The id is passed under both
                        // parameter names.
                        val bblList = categoryBubbleList
                            .filter { hasMatchingWord(it.title, searchResult.keyword) }
                            .mapNotNull { suggestion ->
                                suggestion.category?.let { category ->
                                    suggestion.categoryId?.let {
                                        val categoryId = it.toString()
                                        FilterSuggestionBubbleModel(category, listOf("filterCategoryId" to categoryId, "ATTRIBUTE_TREE" to categoryId))
                                    }
                                }
                            }

                        if (bblList.isNotEmpty()) {
                            val titleString = resources.getString(R.string.category_bubbles_tagline)
                            searchResult.resultItems?.apply {
                                add(0, FilterSuggestionsBubble(titleString, bblList))
                            }
                        }
                    } else {
                        // If this autocomplete request throws, the exception reaches the catch in
                        // load and the whole page fails.
                        searchResult.autoCompleteUri?.let { uri ->
                            val autoCompleteCategoryBubbleList = autoCompleteUseCase.fetchAutoCompleteItems(
                                AutoCompleteRequest(uri, searchResult.keyword.orEmpty()),
                            )

                            fun filterCategoryBubbleList(categoryBubbleList: Array<AutoCompleteItem>, searchResult: SearchResultEntity): List<AutoCompleteItem> {
                                return categoryBubbleList.filter { item ->
                                    item.category != null && hasMatchingWord(item.phrase, searchResult.keyword)
                                }
                            }

                            // An item is kept only if it has a category and a phrase matching the
                            // keyword. It becomes a bubble only when both the category name and id
                            // are present.
                            val categoryBubbles = filterCategoryBubbleList(autoCompleteCategoryBubbleList, searchResult)
                                .mapNotNull { suggestion ->
                                    val categoryTitle = suggestion.category?.name
                                    val categoryId = suggestion.category?.id?.toString()

                                    if (categoryTitle != null && categoryId != null) {
                                        FilterSuggestionBubbleModel(
                                            categoryTitle,
                                            listOf(
                                                "filterCategoryId" to categoryId,
                                                "ATTRIBUTE_TREE" to categoryId,
                                            ),
                                        )
                                    } else {
                                        null
                                    }
                                }

                            if (categoryBubbles.isNotEmpty()) {
                                val titleString = resources.getString(R.string.category_bubbles_tagline)
                                searchResult.resultItems?.apply {
                                    add(0, FilterSuggestionsBubble(titleString, categoryBubbles))
                                }
                            }
                        }
                    }
                }
            } else if (searchResult.verticalId == 1) {
                // Each possible value in the first group of the employment-type navigator becomes
                // a bubble. It is filtered by the parameter name and value from its first URL
                // representation, and values missing the label, name or value are dropped.
                val empTypeIds = searchResult.getNavigatorById("employment-type")
                val bubbles = empTypeIds?.groupedPossibleValues?.get(0)?.possibleValues
                    ?.mapNotNull { value ->
                        val label = value.label
                        val information = value.urlParamRepresentationForValue?.get(0)
                        val key = information?.urlParameterName
                        val idValue = information?.value

                        if (key != null && idValue != null && label != null) {
                            FilterSuggestionBubbleModel(
                                label,
                                listOf(key to idValue),
                            )
                        } else {
                            null
                        }
                    } ?: emptyList()

                // The bubble row is added whenever the navigator exists and none of its values are
                // selected, even if no value produced a bubble.
                if (empTypeIds != null && empTypeIds.hasSelectedValues.not()) {
                    val titleString = resources.getString(R.string.jobs_employment_type_bubbles_tagline)
                    searchResult.resultItems?.apply {
                        add(0, FilterSuggestionsBubble(titleString, bubbles))
                    }
                }
            }
        }
    }

    /**
     * Places the separator between new and already seen adverts.
     * Returns true once the separator is handled for this search.
     */
    private fun computeNewAdsFlag(searchResult: SearchResultEntity): Boolean {
        val newAdsSeparatorPosition = searchResult.newAdsSeparatorPosition
        val lastUserAlertViewedTimeStamp = searchResult.lastUserAlertViewedTimeStamp
        // When a position is given, it alone decides the outcome, and the timestamp below is not
        // consulted even if no separator can be placed.
        if (newAdsSeparatorPosition != null) {
            val resultItems = searchResult.resultItems ?: return false
            // Picks the newAdsSeparatorPosition-th advert summary, counting only
            // AdvertSummaryListItem entries, so headers, bubbles and injected ads never shift the
            // count; an out-of-range position places no separator on this page.
            var separatorIndex = resultItems.withIndex()
                .filter { it.value is AdvertSummaryListItem }.getOrNull(newAdsSeparatorPosition)?.index ?: return false
            // an ad or rating view right before the advert stays below the separator
            if (separatorIndex > 0) {
                val previousItem = resultItems[separatorIndex - 1]
                if (previousItem is AdvertItem || previousItem is RatingViewItem) {
                    separatorIndex--
                }
            }
            if (separatorIndex >= 0) {
                resultItems.add(separatorIndex, NewContentSeparatorItem())
                return true
            }
            return false
        }
        // Walks the advert summaries that have a time. The first one older than the last alert
        // view, or on vertical 2 newer than the advert before it, marks the boundary. The earlier
        // time is looked up at index - 1 and, failing that, at index - 2.
        if (lastUserAlertViewedTimeStamp != null) {
            searchResult.resultItems?.forEachIndexed { index, item ->
                if (item is AdvertSummaryListItem && item.hasTime()) {
                    val time = item.time
                    val previousTime = SearchListViewInjector.getAdvertTime(searchResult, index - 1)
                        ?: SearchListViewInjector.getAdvertTime(searchResult, index - 2)
                    val isNewerThanPrevious = searchResult.verticalId == 2 && previousTime != null && previousTime < time
                    if (time < lastUserAlertViewedTimeStamp || isNewerThanPrevious) {
                        // If the boundary is the very first item of page 1, nothing is inserted,
                        // yet the separator still counts as handled.
                        if (searchResult.pageRequested?.toInt() == 1 && index == 0) {
                            return true
                        }
                        return SearchListViewInjector.addNewContentSeparator(searchResult, index)
                    }
                    // When the last item of a page with no nextLink is reached without a boundary,
                    // the separator goes after it. This check only runs when that last item is a
                    // timed advert summary.
                    if (index == searchResult.resultItems?.lastIndex && searchResult.nextLink == null) {
                        return SearchListViewInjector.addNewContentSeparator(searchResult, index + 1)
                    }
                }
            }
        }
        return false
    }

    /**
     * Sets the back-reference that getRefreshKey reads from the item nearest the anchor.
     */
    private fun attachSearchResultToItems(searchResult: SearchResultEntity) {
        searchResult.resultItems?.forEach { it.searchResult = searchResult }
    }

    /**
     * Requires permission from the data store, a layout that is neither grid mode nor
     * windowshopper, and a phone.
     */
    private suspend fun shouldShowRatingView(searchListData: SearchListData): Boolean {
        val canShowRatingView = azaDataStore.canShowRatingView()
        val isWindowshopper = searchListData.mode == SearchListMode.MODE_GRID ||
            searchListData.listConfig == SearchListScreenConfig.Config.WINDOWSHOPPER

        return canShowRatingView && !isWindowshopper && !DeviceInfo.isTablet(context)
    }

    /**
     * Vertical 1 pages are not reported to the Pulse screen tracker here.
     */
    private fun updateTrackingScreens(searchResult: SearchResultEntity) {
        if (searchResult.verticalId != 1) {
            pulseTracker.screenTracker.trackSearchResultPage(searchResult.taggingData?.pulseData, searchResult.seoUrl)
        }
    }

    companion object {
        /**
         * Needs a non-empty page and a prevLink. startIdx moves back by this page's item count,
         * which includes injected ads, headers and bubbles: startIdx 40 with 20 items gives 20.
         * The copied SearchListData drops initialSearchListEntity, so the previous page is
         * fetched.
         */
        private fun getPrevKey(result: SearchResultEntity, data: SearchResultRequestData?): SearchResultRequestData? {
            val isNotLastPage = !result.resultItems.isNullOrEmpty()
            val prevLink = result.prevLink
            return if (isNotLastPage && prevLink != null) {
                SearchResultRequestData(
                    prevLink,
                    (data?.startIdx ?: 0) - (result.resultItems?.size ?: 0),
                    data?.searchListData?.copy(initialSearchListEntity = null),
                )
            } else {
                null
            }
        }

        /**
         * Mirrors getPrevKey going forward: startIdx 40 with 20 items gives 60. An empty page or a
         * missing nextLink ends paging in that direction.
         */
        private fun getNextKey(searchResult: SearchResultEntity, data: SearchResultRequestData?): SearchResultRequestData? {
            val isNotLastPage = !searchResult.resultItems.isNullOrEmpty()
            val nextLink = searchResult.nextLink
            return if (isNotLastPage && nextLink != null) {
                SearchResultRequestData(
                    nextLink,
                    (data?.startIdx ?: 0) + (searchResult.resultItems?.size ?: 0),
                    data?.searchListData?.copy(initialSearchListEntity = null),
                )
            } else {
                null
            }
        }

        /**
         * Compares the requested startIdx, with null taken as 0, to the previous lastStartIdx and
         * picks LoadedNext, LoadedPrevious or Loaded.
         */
        private fun SearchResultEntity.toState(
            actualParams: SearchResultRequestData?,
            lastStartIdx: Int,
        ): SearchListState {
            return when {
                (actualParams?.startIdx ?: 0) > lastStartIdx -> SearchListState.LoadedNext(this)
                (actualParams?.startIdx ?: 0) < lastStartIdx -> SearchListState.LoadedPrevious(this)
                else -> SearchListState.Loaded(this)
            }
        }
    }
}
