/*
 * Extension functions on SearchListScreen that turn search-list states into view updates and new
 * searches. setUiAccordingToUmState is the entry point: it branches on each SearchListState
 * subtype and drives the loading views, the refresh and next-page flags, the paging adapter and
 * the search UM returned by getSearchListUm(). That UM holds state these functions share:
 * currentSearchResult, previousSearchResult and the adViews map. A NewResult is classified by
 * hasNoAdvertSummaries and passed to handleNoElementsResult, while newResultLoaded rebuilds ads,
 * sub bar height and navigation for a loaded result. Searches are started with the data from
 * updateListData, so each request carries the current suggestions and list mode.
 */
package at.syrodor.search_list

import adcontroller.BannerAdController
import adcontroller.BannerAdControllerFactory
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingData
import arrow.core.b_2
import at.syrodor.R
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.SearchListMode
import at.syrodor.models.search.entities.AdvertItem
import at.syrodor.models.search.entities.AdvertSummaryListItem
import at.syrodor.models.search.entities.SearchListItem
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.search_list.um.SearchListState
import at.syrodor.search_views.UserAlertFloatingButton
import unnamed.KoinOwner
import at.syrodor.tracking.zalviria.ZalviriaSurvey
import at.syrodor.whlog.LogCategory
import com.google.android.play.core.assetpacks.w0_2
import dimens.DimensionUtils
import emptysearch.EmptySearchTextProvider
import filtermodel.FilterScreenModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The first branch needs a non-null entity with a userAlertSaveLink, a list mode of list, grid or
 * super, and a config that does not forbid user alerts. Because the check is `!= false`, a null
 * config or a null allowUserAlert counts as allowed. For example, allowUserAlert null, a save link
 * present and MODE_GRID take the first branch, while MODE_LIST with allowUserAlert false takes the
 * else branch.
 */
fun SearchListScreen.updateSearchAgentButton(searchResultEntity: SearchResultEntity?) {
    val floatingButton = getUserAlertButton()
    val listmode = getSearchListView().listMode
    if (searchResultEntity?.config?.allowUserAlert != false && searchResultEntity?.userAlertSaveLink != null && listmode in listOf(
            SearchListMode.MODE_LIST,
            SearchListMode.MODE_GRID,
            SearchListMode.MODE_SUPER
        )
    ) {
        w0_2.b0(floatingButton)
        floatingButton.bringToFront()
        floatingButton.text = w0_2.c0(this, R.string.floating_button)
        UserAlertFloatingButton.setBottomMargin(
            button = floatingButton,
            floatingMorgin = w0_2.r(this, R.dimen.search_agent_button_margin_error)
        )
        floatingButton.setOnClickListener {
            // The link is read again when the button is clicked, and the click does nothing if it
            // is null at that moment.
            val saveLink = searchResultEntity.userAlertSaveLink ?: return@setOnClickListener
            getNavigator().openUserAlertSave(saveLink, getTaggingPage())
        }
    } else {
        w0_2.V(floatingButton)
    }
}

/**
 * Every controller in adViews gets onDestroy before the map is cleared, so the next
 * doAdsSingleRequest starts with an empty map and no dropped controller is left undestroyed.
 */
fun SearchListScreen.disposeAdViews() {
    getSearchListUm().adViews.values.forEach { it.onDestroy() }
    getSearchListUm().adViews.clear()
}

/**
 * Prefers the vertical of the UM's current result and falls back to the vertical stored in
 * SearchListData when there is no current result yet.
 */
fun SearchListScreen.getCurrentVerticalId() =
    getSearchListUm().currentSearchResult?.verticalId ?: getSearchListData().verticalId

/**
 * When hasNoElements is true, this sets up the navigation view, sub bar, filter bubbles, agent
 * button, distance sort, error view and top information for the no-results layout.
 * Swipe-to-refresh is turned off only when resultItems is non-null and empty; a null list leaves
 * it as it was. The loading view update at the end runs in both branches.
 */
fun SearchListScreen.handleNoElementsResult(
    screenState: SearchListState.NewResult,
    hasNoElements: Boolean
) {
    if (hasNoElements) {
        val result: SearchResultEntity = screenState.searchResult

        result.resultItems?.run {
            if (isEmpty()) {
                getSearchListView().screenSearchSwipeToRefresh.isEnabled = false
            }
        }
        val navigationView = getSearchNavigationView()
        val config = searchListScreenConfig
        // Positional arguments: the literal true, the mode and column pair built by b_2.i, then
        // callbacks for reset, toolbar expand, search mask and loading a URL. Their order must
        // match the parameter list of setupForNoResults.
        navigationView.setupForNoResults(
            result,
            true,
            config,
            getSearchListData(),
            b_2.i(getSearchListView().listMode, getSearchListView().getColumnConfig(searchListScreenConfig)),
            getCurrentVerticalId(),
            { resetSearch() },
            { getToolbarController().expand() },
            { openSearchMask() },
            { url ->
                loadSearchUrl(url)
            }
        )
        navigationView.updateSubBar(result, config, true)
        val filterBubbleView = navigationView.binding.filterBubbleView
        // The filter bubbles are bound to this result before their scroll container and shadow are
        // passed to w0_2.V.
        filterBubbleView.bind(result)
        w0_2.V(filterBubbleView.binding.filterBubblesScrollContainer)
        w0_2.V(filterBubbleView.binding.filterBubbleShadow)
        updateSearchAgentButton(result)
        navigationView.updateDistanceSort(result)
        adjustErrorViewToResultState(result)
        navigationView.updateTopInformation(result, config, true)
    } else {
        w0_2.V(noDataErrorView)
    }

    getLoadingView().updateState(
        searchListState = screenState,
        listMode = getSearchListView().listMode,
        emptySearchText = EmptySearchTextProvider.getText(activity)
    ) {
        getSearchListView().reload()
    }
}

/**
 * Picks the message, button text and click action as a set. A result that has a keyword and also
 * selected navigators without the keyword offers a retry through retrySearch, using freshly
 * updated list data. Any other result offers a back action through router.goBack(null).
 */
private fun SearchListScreen.adjustErrorViewToResultState(result: SearchResultEntity) {
    val message: String
    val buttonText: String
    val action: () -> Unit
    if (result.hasKeyword() && result.hasSelectedNavigatorsWithoutKeyword()) {
        message = w0_2.c0(this, R.string.dialog_keine_treffer_msg_retry)
        buttonText = w0_2.c0(this, R.string.dialog_keine_treffer_btn_retry)
        action = { getSearchListUm().retrySearch(updateListData(), result) }
    } else {
        message = w0_2.c0(this, R.string.dialog_keine_treffer_msg)
        buttonText = w0_2.c0(this, R.string.error_message_back)
        action = { router.goBack(null) }
    }
    noDataErrorView.run {
        showError(false, true, ErrorMessage(message = message), buttonText, true)
        setOnButtonErrorViewRetryClick { action() }
    }
}

/**
 * Returns true when resultItems is empty or holds no AdvertSummaryListItem, and false when
 * resultItems is null. For example, a list holding only AdvertItem entries gives true, so the
 * screen treats it as having no elements.
 */
fun hasNoAdvertSummaries(searchResultEntity: SearchResultEntity) =
    searchResultEntity.resultItems?.let { it.isEmpty() || it.none { it is AdvertSummaryListItem } }
        ?: false

/**
 * Old ad views are disposed first, so ads from a previous result are not left in the UM. New ones
 * are then requested only for a first page, that is when startIdxResultSet is 0. For any later
 * page adViews stays empty after this call.
 */
fun SearchListScreen.newResultLoaded(searchResult: SearchResultEntity) {
    disposeAdViews()
    if (searchResult.startIdxResultSet == 0) {
        launch {
            doAdsSingleRequest(searchResult)
        }
    }
    (getSearchListView().screenSearchList.adapter as KoinOwner).prefetchUrlList.clear()
    val navigationView = getSearchNavigationView()
    // The height starts at actionBarSize in pixels, and strips are added only when the result has
    // selectable navigators. Example: actionBarSize 56, allowSubBar true with subBarHeight 40, no
    // distance sort, bubbles bound and no top information gives 96.
    var subBarHeight = DimensionUtils.getDimensionPixelSize(R.dimen.actionBarSize, navigationView)
    if (searchResult.hasSelectableNavigators) {
        if (searchListScreenConfig?.allowSubBar == true) {
            subBarHeight += navigationView.subBarHeight
        }
        if (searchResult.isDistanceSort) {
            subBarHeight += navigationView.navDistanceSortHeight
        }
        // bind both binds the bubbles and returns a Boolean. The navigation strip height is added
        // only when bind returns false, so the bubble row and the navigation row are counted as
        // alternatives.
        if (!navigationView.binding.filterBubbleView.bind(searchResult)) {
            subBarHeight += navigationView.navNavigationHeight
        }
        if (searchResult.searchListTopInformation != null) {
            subBarHeight += navigationView.searchListTopInformationHeight
        }
    }
    // The trailing lambda clears both loading flags and stops the swipe spinner. It then searches
    // again from the current result's baseLink, or from the SearchListData baseUrl when there is
    // no current result.
    getSearchListView().showSearchResult(searchResult, subBarHeight, true) {
        isRefreshing = false
        isLoadingNextPage = false
        getSearchListView().screenSearchSwipeToRefresh.isRefreshing = false
        getSearchListUm().search(getSearchListUm().currentSearchResult?.baseLink ?: getSearchListData().baseUrl, updateListData())
    }
    // The callbacks are positional, so their order must match the parameter list of
    // setupForResult. The last one before the filter callback re-evaluates the agent button for
    // this same result.
    getSearchNavigationView().setupForResult(
        searchResult,
        searchListScreenConfig,
        getSearchListData(),
        b_2.i(getSearchListView().listMode, getSearchListView().getColumnConfig(searchListScreenConfig)),
        getCurrentVerticalId(),
        this,
        { resetSearch() },
        { openSearchMask() },
        { url ->
            loadSearchUrl(url)
        },
        {
            updateToolbar(false)
        },
        {
            updateSearchAgentButton(searchResult)
        },
        {
            getToolbarController().expand()
        },
        { filterScreenModel, label ->
            openFilter(filterScreenModel, label, searchResult)
        },
        { handleNavigationAction() }
    )

    // The WINDOWSHOPPER list config takes precedence over the vertical. Otherwise each of the
    // three listed vertical ids opens its own survey, and any other id opens none.
    launch {
        if (getSearchListData().listConfig == SearchListScreenConfig.Config.WINDOWSHOPPER) {
            zalviriaManager.value.showSurvey(
                activity,
                ZalviriaSurvey.WINDOWSHOPPER_SURVEY
            )
        } else {
            when (getCurrentVerticalId()) {
                5 -> {
                    zalviriaManager.value.showSurvey(
                        activity,
                        ZalviriaSurvey.SEARCH_RESULT_SURVEY_MARKTPLATZ
                    )
                }

                3 -> {
                    zalviriaManager.value.showSurvey(
                        activity,
                        ZalviriaSurvey.SEARCH_RESULT_SURVEY_AUTO
                    )
                }

                2 -> {
                    zalviriaManager.value.showSurvey(
                        activity,
                        ZalviriaSurvey.SEARCH_RESULT_SURVEY_IMMOBILIEN
                    )
                }
            }
        }
    }
}

/**
 * The first visible result is saved as the restore point before the detail search opens. The last
 * FilterScreenModel argument is true only for the SIMILAR_IMAGES and WINDOWSHOPPER configs.
 */
fun SearchListScreen.resetSearch() {
    saveFirstVisibleResult()

    updateToolbar(false)
    getNavigator().openDetailSearch(
        context = this.router,
        filter = FilterScreenModel(
            getCurrentVerticalId(),
            getSearchListData().listConfig,
            searchListScreenConfig?.newListConfigOnResetInDetailSearch,
            true,
            getSearchListData().listConfig == SearchListScreenConfig.Config.SIMILAR_IMAGES || getSearchListData().listConfig == SearchListScreenConfig.Config.WINDOWSHOPPER
        ),
        searchButtonText = null,
        searchResultEntity = getSearchListUm().currentSearchResult
    )
}


/**
 * Writes the suggestions and the list view's current mode into the object from getSearchListData
 * and returns that same object. Callers invoke it just before a search so the request reflects the
 * present mode.
 */
fun SearchListScreen.updateListData(): SearchListData {
    val data = getSearchListData()
    data.setSuggestionsWithCategories(suggestionsWithCategories)
    data.setMode(getSearchListView().listMode)
    return data
}

/**
 * When the first visible item has a result, it becomes the UM's current result and its selfLink
 * replaces restoreUrl. When there is none, nothing changes.
 */
fun SearchListScreen.saveFirstVisibleResult() {
    getSearchListView().getSearchResultForFirstVisibleItem()?.run {
        getSearchListUm().currentSearchResult = this
        //reset original url and use the "currently visible restore point" instead
        getSearchListData().restoreUrl = selfLink
    }
}

fun SearchListScreen.loadSearchUrl(nextUrl: String) {
    getSearchListUm().search(nextUrl, updateListData())
}

/**
 * Each branch handles exactly one state subtype. Any subtype not listed here falls through without
 * effect.
 */
fun SearchListScreen.setUiAccordingToUmState(uiState: SearchListState) {
    if (uiState is SearchListState.Init) {
        // update the UMs internal state with the url, which is set outside UM
        val restoreUrl: String =
            getSearchListData().restoreUrl ?: getSearchListData().baseUrl
        //tidy up after restore
        getSearchListData().restoreUrl = null
        getSearchListUm().search(
            restoreUrl, updateListData()
        )
        getLoadingView().updateState(
            searchListState = uiState,
            listMode = getSearchListView().listMode,
            emptySearchText = EmptySearchTextProvider.getText(activity)
        ) {
            getSearchListView().reload()
        }

    } else if (uiState is SearchListState.Loading) {
        getLoadingView().updateState(
            searchListState = uiState,
            listMode = getSearchListView().listMode,
            emptySearchText = EmptySearchTextProvider.getText(activity)
        ) {
            getSearchListView().reload()
        }
    } else if (uiState is SearchListState.RefreshLoading) {
        // isRefreshing stays true until RefreshLoaded or the showSearchResult callback clears it.
        // The page loading view blocks touch while this refresh runs.
        isRefreshing = true
        getPageLoadingView().showLoading(
            visible = true,
            stopTouch = true
        )
        refreshStartedAction.value.execute()
        w0_2.T(getSearchListView().screenSearchSwipeToRefresh)
    } else if (uiState is SearchListState.NextPageLoading) {
        // The list padding is set for the footer, and isLoadingNextPage marks a page fetch in
        // progress. The footer loader does not block touch.
        getSearchListView().setListPadding(true)
        isLoadingNextPage = true
        getSearchListView().searchlistItemStatusAfter.showLoading(visible = true, stopTouch = false)
    } else if (uiState is SearchListState.NewResult) {
        // The initial entity is dropped once a real result arrives. Tagging is skipped when there
        // are no advert summaries, and that same flag selects the no-elements layout.
        getSearchListData().initialSearchListEntity = null
        getSearchListView().setListPadding(false)
        val noElementsScreen = hasNoAdvertSummaries(uiState.searchResult)
        if (!noElementsScreen) {
            tagSearchResult(
                searchResultEntity = uiState.searchResult,
                shouldTagDmp = uiState.shouldTagDmp
            )
        }
        handleNoElementsResult(uiState, noElementsScreen)
    } else if (uiState is SearchListState.PagedResult) {
        launch {
            // collectLatest cancels an unfinished submitData when a newer PagingData arrives. Each
            // PagedResult state launches its own collector.
            uiState.dataFlow.collectLatest { data: PagingData<SearchListItem> ->
                var adapter: KoinOwner = getSearchListView().screenSearchList.adapter as KoinOwner
                adapter.submitData(data)
            }
        }
    } else if (uiState is SearchListState.Pending) {
        getLoadingView().updateState(
            searchListState = uiState,
            listMode = getSearchListView().listMode,
            emptySearchText = EmptySearchTextProvider.getText(activity)
        ) {
            getSearchListView().reload()
        }
    } else if (uiState is SearchListState.NextPageLoaded) {
        val data = uiState.searchResult
        getSearchListView().setListPadding(false)
        // The loaded page becomes the UM's current result. Below, the footer is hidden and the
        // agent button's bottom margin is set back to search_agent_button_margin, the counterpart
        // of the error margin set in updateSearchAgentButton.
        getSearchListUm().currentSearchResult = data
        isLoadingNextPage = false
        getSearchListView().searchlistItemStatusAfter.showLoading(visible = false, stopTouch = false)
        getSearchListView().searchlistItemStatusAfter.showError(visible = false, stopTouch = false)
        getSearchListView().statusAfterSlideOutAnimation.start()
        getLoadingView().updateState(
            searchListState = uiState,
            listMode = getSearchListView().listMode,
            emptySearchText = EmptySearchTextProvider.getText(activity)
        ) {
            getSearchListView().reload()
        }
        (getUserAlertButton().layoutParams as ConstraintLayout.LayoutParams).let {
            it.bottomMargin = w0_2.r(this, R.dimen.search_agent_button_margin)
        }

        // Search-list tracking and the toolbar update run only for vertical id 1, and tracking
        // always reports MODE_LIST.
        if (data.verticalId == 1) {
            getSearchListTracker().trackSearchList(
                listMode = SearchListMode.MODE_LIST,
                searchResultEntity = data,
                searchlistConfig = searchListScreenConfig,
                taggingPage = getTaggingPage(),
                pulseData = getSearchListUm().currentSearchResult?.taggingData?.pulseData
            )
            updateToolbar(true)
        }
    } else if (uiState is SearchListState.RefreshLoaded) {
        uiState.searchResult.run {
            // Ads are rebuilt only when the refreshed result starts at index 0; otherwise the
            // existing ad views stay in place.
            if (startIdxResultSet == 0) {
                disposeAdViews()
                launch {
                    doAdsSingleRequest(uiState.searchResult)
                }
            }
        }

        getSearchListUm().currentSearchResult = uiState.searchResult

        getSearchListUm().currentSearchResult?.run {
            resultItems?.run {
                // Notifies the position just after the last result item. For example, 20 items
                // give lastIndex 19, so position 20 is notified, and an empty list notifies
                // position 0.
                this@setUiAccordingToUmState.getSearchListView().listAdapter?.notifyItemChanged(lastIndex + 1)
            }
        }
        isRefreshing = false
        isLoadingNextPage = false
        getPageLoadingView().showLoading(visible = false, stopTouch = false)
        getPageLoadingView().showError(visible = false, stopTouch = false)
        refreshFinishedAction.value.execute()
        // Swipe-to-refresh stays enabled only when the config explicitly allows it; a null config
        // or flag disables it.
        getSearchListView().screenSearchSwipeToRefresh.isEnabled =
            uiState.searchResult.config?.allowSwipeToRefresh ?: false
        getLoadingView().updateState(
            searchListState = uiState,
            listMode = getSearchListView().listMode,
            emptySearchText = EmptySearchTextProvider.getText(activity)
        ) {
            getSearchListView().reload()
        }
    } else if (uiState is SearchListState.RefreshError) {
        // isRefreshing is kept true after an error. Clicking the page loading view runs
        // refreshFinishedAction.
        isRefreshing = true
        getPageLoadingView().showError(visible = true, stopTouch = true)
        getPageLoadingView().setOnClickListener { refreshFinishedAction.value.execute() }
        refreshStartedAction.value.execute()
        w0_2.T(getSearchListView().screenSearchSwipeToRefresh)
    } else if (uiState is SearchListState.NextPageError) {
        getSearchListView().setListPadding(true)
        isLoadingNextPage = true
        getSearchListView().searchlistItemStatusAfter.showError(visible = true, stopTouch = false)
        // On click, both stored results are cleared and a fresh search starts from a URL built
        // with a null first argument. This call uses getSearchListData directly rather than
        // updateListData.
        getSearchListView().searchlistItemStatusAfter.setOnClickListener {
            getSearchListUm().currentSearchResult = null
            getSearchListUm().previousSearchResult = null
            val newsearch =
                getSearchNavigationView().buildSearchUrl(null, getSearchListData(), getCurrentVerticalId())
            getSearchListUm().search(newsearch, getSearchListData())
        }
    } else if (uiState is SearchListState.SearchError) {

        // The stored results are cleared and a fresh search URL is built. That URL is passed as
        // the message of the loading view state, and the reload callback retries.
        getSearchListUm().currentSearchResult = null
        getSearchListUm().previousSearchResult = null
        val newsearch =
            getSearchNavigationView().buildSearchUrl(null, getSearchListData(), getCurrentVerticalId())
        getLoadingView().updateStateWithMessage(
            screenState = uiState,
            listMode = getSearchListView().listMode,
            message = newsearch,
            emptySearchText = EmptySearchTextProvider.getText(activity)
        ) {
            getSearchListView().reload()
        }
    }
}

/**
 * The log line is written even when logSearchLink is null, but tagging happens only for a non-null
 * link.
 */
fun SearchListScreen.logBdsSearchLink(searchResult: SearchResultEntity) {
    Logger.debug(LogCategory.DEBUG, this, "TagBds with " + searchResult.logSearchLink)
    searchResult.logSearchLink?.let { bdsUM.tagBds(it, "logSearch") }
}

/**
 * Keeps only AdvertItem entries whose render slot has a name, so the `!!` below cannot meet null.
 * A controller is created only when canRender accepts the slot's data. Each controller is stored
 * in adViews under the item's uid, so a duplicate uid overwrites the earlier one. All resulting
 * banner views are then fetched in one call labelled "page N", for example "page 2". With null
 * resultItems nothing runs and the result is null.
 */
private suspend fun SearchListScreen.doAdsSingleRequest(
    searchResult: SearchResultEntity
) = searchResult.resultItems?.filterIsInstance<AdvertItem>()
    ?.filter {
        if (it.renderSlot?.renderSlotName != null)
            true
        else
            false
    }?.map { advertItem ->
        val data = advertisingDataStore.value.getAdvertisingData(
            advertItem.renderSlot?.renderSlotName!!,
            this,
            advertItem.vertical
        )
        val uid = advertItem.uid
        val d = if (BannerAdController.canRender(data)) {
            BannerAdControllerFactory.create(
                activity = activity, data = data, context = this,
                adSlotProvider = adSlotProvider.value,
                accountManager = accountManager.value,
                listMode = getSearchListView().listMode,
                adTargeting = adTargeting,
                scaledAd = scaledAd
            )
        } else {
            null
        }
        Pair(uid, d).also { pair ->
            if (pair.second != null) {
                getSearchListUm().adViews[pair.first] = pair.second!!
            }
        }
    }?.mapNotNull { it.second?.bannerAdView }?.run {
        bannerAdFetcher.value.fetchAds(this, searchResult.advertisingParameters, "page " + searchResult.pageRequested, loggingContext = this@doAdsSingleRequest)
    }

/**
 * Suspends while the list mode saved in the user data store is read and returns it unchanged.
 */
suspend fun SearchListScreen.getInitialListModeOrUserChoice(): SearchListMode {
    val dataStoreHelper = userDataStore.value
    return dataStoreHelper.getListMode()
}
