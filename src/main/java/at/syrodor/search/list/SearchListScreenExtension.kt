/*
 * Drives the search result list screen from use-case state through extension functions on
 * SearchListScreen. setUiAccordingToUmState is the central dispatcher: each SearchListState
 * variant updates loading and error views, status animations and the swipe-to-refresh control, and
 * writes results back into searchListUseCase. An InitialDataLoaded result that holds advert items
 * goes to setDataLoaded, which applies config and list mode, binds the list and navigation header
 * via newResultLoaded, and then handles tooltips, ads and tagging. saveScreenState and
 * setInitialState work as a pair: the first stores the first visible result and the adapter items
 * in the use case, and the second replays them, or pending suggestion or result data, when the
 * screen is set up again. The remaining helpers open the filter, suggestions, login and user alert
 * screens, and render favorite and user alert states.
 */
package at.syrodor.search.list

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import at.syrodor.R
import at.syrodor.ads.WHAdView
import at.syrodor.convenience.runOrShowMessage
import at.syrodor.favorite.FavoriteView
import at.syrodor.filter.FilterScreen
import at.syrodor.filter.FilterScreenModel
import at.syrodor.filter.TextSearchActivity
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.my.login.LoginActivity
import at.syrodor.search.entities.AdvertSummaryListItem
import at.syrodor.search.entities.SearchListItem
import at.syrodor.search.entities.SearchResultEntity
import at.syrodor.search.list.adapter.SearchListMode
import at.syrodor.search.list.config.SearchListScreenConfig
import at.syrodor.search.list.dataSource.SearchListData
import at.syrodor.search.list.dataSource.SearchSuggestionData
import at.syrodor.search.list.um.FavoriteState
import at.syrodor.search.list.um.FavoriteState.FavoritesRefreshed
import at.syrodor.search.list.um.FavoriteState.ItemAddedToFavorites
import at.syrodor.search.list.um.FavoriteState.ItemRemovedFromFavorites
import at.syrodor.search.list.um.FavoriteState.StartLoginForAddToFavorites
import at.syrodor.search.list.um.SearchListState
import at.syrodor.search.list.um.SearchListState.ConfigLoading
import at.syrodor.search.list.um.SearchListState.DataLoading
import at.syrodor.search.list.um.SearchListState.DataLoadingAfter
import at.syrodor.search.list.um.SearchListState.DataLoadingBefore
import at.syrodor.search.list.um.SearchListState.ErrorAfterLoading
import at.syrodor.search.list.um.SearchListState.ErrorBeforeLoading
import at.syrodor.search.list.um.SearchListState.Initial
import at.syrodor.search.list.um.SearchListState.InitialDataLoaded
import at.syrodor.search.list.um.SearchListState.PagingDataLoaded
import at.syrodor.search.list.um.SearchListState.PagingLoadedAfter
import at.syrodor.search.list.um.SearchListState.PagingLoadedBefore
import at.syrodor.search.list.um.UserAlertState
import at.syrodor.search.list.um.UserAlertState.Loading
import at.syrodor.search.list.um.UserAlertState.StartLoginForUserAlertSaveUrl
import at.syrodor.search.list.um.UserAlertState.UserAlertSaved
import at.syrodor.search.list.view.PageLoadingView
import at.syrodor.search.list.view.SearchListView
import at.syrodor.search.list.view.SearchLoadingView
import at.syrodor.search.list.view.SearchNavigationView
import at.syrodor.search.suggestions.SearchSuggestionsScreen
import at.syrodor.serialization.SearchResultSerializationWrapper
import at.syrodor.store.impl.ZalviriaSurvey
import at.syrodor.useralert.screen.detail.UserAlertDetailScreen
import at.syrodor.useralert.screen.detail.UserAlertDetailScreenModel
import at.syrodor.useralert.screen.detail.UserAlertOrigin
import at.syrodor.useralert.widget.UserAlertFloatingButton
import at.syrodor.whlog.LogCategory
import at.syrodor.widget.ErrorView
import com.google.android.material.chip.ChipGroup
import com.tbruyelle.rxpermissions2.RxPermissions
import shared.core.ads.ContentAdsLoader
import shared.core.logging.AppLogger
import shared.core.screenflow.Screen
import shared.core.searchlist.navigation.resolveNavigationPadding
import shared.core.searchlist.navigation.tooltip.SearchListTooltipStrategy
import shared.core.util.ConnectivityChecker
import shared.core.util.RecyclerViewUtils
import shared.core.util.absent
import shared.core.util.getDimension
import shared.core.util.getScreenTopOffset
import shared.core.util.getString
import shared.core.util.gone
import shared.core.util.hide
import shared.core.util.hideKeepSpace
import shared.core.util.isPresent
import shared.core.util.show

/**
 * Loads the distance-sorted search only when isLoading is set and the current result offers a
 * distance sort option, with the URI passed through translate first. In every other case it only
 * calls notifyReady, so a denied or missing sort option still completes the readiness flow.
 */
fun SearchListScreen.doDistanceSearch() {
    val sortingUrl = translate(getDistanceSortUri(searchListUseCase.searchResult))
    if (isLoading && sortingUrl != null) {
        loadSearchByUrl(sortingUrl)
    } else {
        notifyReady()
    }
}

/**
 * Grid mode in searchListData always wins. Otherwise the mode saved in userDetailsStore is used,
 * falling back to MODE_LIST when nothing is saved. For example, data mode MODE_LIST with a saved
 * MODE_GRID gives MODE_GRID, and data mode MODE_GRID gives MODE_GRID whatever is saved.
 */
internal fun SearchListScreen.getInitialListModeOrUserChoice(): SearchListMode =
    if (searchListData.mode != SearchListMode.MODE_GRID) userDetailsStore.getSavedListMode() ?: SearchListMode.MODE_LIST else SearchListMode.MODE_GRID

/**
 * Checks the committed result first, then the pending result, then the suggestion data. It returns
 * null when none is set, and callers then skip all vertical-specific work.
 */
internal fun SearchListScreen.getResultVerticalId(): Int? = searchListUseCase.searchResult?.verticalId
    ?: searchListUseCase.pendingSearchResult?.verticalId
    ?: suggestionData?.verticalId

/**
 * Requests fine and coarse location together and keeps the subscription in subscriptions. Only a
 * granted result sets the loading flag and re-registers the screen callback; a denial leaves the
 * state unchanged.
 */
@SuppressLint("CheckResult")
internal fun SearchListScreen.handleDistanceRequest() {
    subscriptions.add(RxPermissions(activity)
        .request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        .subscribe { permissionGiven ->
            if (permissionGiven) {
                setLoading(permissionGiven)
                dispatchScreenUpdate()
            }
        })
}

/**
 * Acts only when the entity carries a user alert save link. The floating button is hidden before
 * the save request, which is sent with origin FLOATING.
 */
internal fun SearchListScreen.onFloatingButtonClick(entity: SearchResultEntity?) {
    if (entity != null && isPresent(entity.userAlertSaveLink)) {
        val floatingButton: UserAlertFloatingButton =
            rootView.findViewById(R.id.userAlertButtonSearchList)
        hide(floatingButton)
        userAlertUseCase.saveUserAlert(entity, UserAlertOrigin.FLOATING)
    }
}

internal val SearchListScreen.isWindowshopper: Boolean
    get() = searchListData.listConfig == SearchListScreenConfig.Config.WINDOWSHOPPER

/**
 * Saves the list position and items first, so they can be restored when the user returns from the
 * filter. Clearing isScreenTagged makes setDataLoaded tag the next loaded result again. The title
 * falls back to an empty string when no default title exists.
 */
internal fun SearchListScreen.openFilter() {
    saveScreenState()
    isScreenTagged = false
    val screenTitle = searchListData.defaultTitle ?: ""
    val searchConfig = searchListData.searchConfig
    val listConfig = searchListData.listConfig
    val verticalId = getResultVerticalId()
    val newListConfigOnReset = config?.newListConfigOnResetInDetailSearch
    // Suggestions are disabled in the filter for vertical ids 3 and 2; getResultVerticalId is
    // evaluated twice, both times with the same lookup order.
    val disableSuggestion =
        getResultVerticalId() == 3 || getResultVerticalId() == 2
    // Keyword searches are applied in the filter only for the similar-images and windowshopper
    // list configs.
    val shouldApplyKeywordSearches = isSimilarImagesOrWindowshopper()
    val filterScreenModel = FilterScreenModel(screenTitle, searchConfig, verticalId, listConfig,
            newListConfigOnReset, disableSuggestion, isCategoryDisabled = true, shouldApplyKeywordSearches)
    // The current result, which may be null, is wrapped for serialization so the filter screen
    // receives it together with the model.
    FilterScreen.start(screenFlow, filterScreenModel,
            resultData = SearchResultSerializationWrapper(searchListUseCase.searchResult))
}

/**
 * Mutates and returns the shared searchListData object itself, since apply returns its receiver.
 * Every load call therefore sends the current suggestions, the list view's current mode and a
 * freshly computed rating flag.
 */
internal fun SearchListScreen.prepareSearchListData(): SearchListData =
    searchListData.apply {
        suggestionsWithCategories = suggestions
        mode = rootView.findViewById<SearchListView>(R.id.searchListView).listMode
        shouldShowRatingView = shouldShowRatingView()
    }

/**
 * Runs as the swipe-to-refresh handler. It resets the filter and paging flags and stops the
 * refresh indicator, then reloads from the current result's baseLink, or from
 * searchListData.baseUrl when no result exists yet.
 */
private fun SearchListScreen.reloadSearchList() {
    isFiltered = false
    isPagingLoading = false
    rootView.findViewById<SwipeRefreshLayout>(R.id.screenSearchSwipeToRefresh).isRefreshing =
        false
    searchListUseCase.loadUrl(
        searchListUseCase.searchResult?.baseLink ?: searchListData.baseUrl,
        prepareSearchListData()
    )
}

/**
 * Stores the result belonging to the first visible item, and its selfLink as restoreUrl, so the
 * next Initial state reloads that page instead of the base URL. Items are stored only when
 * non-empty, so an empty adapter does not overwrite earlier saved items.
 */
internal fun SearchListScreen.saveScreenState() {
    val list = rootView.findViewById<SearchListView>(R.id.searchListView)
    val searchResult = list.getSearchResultForFirstVisibleItem()
    if (searchResult != null) {
        searchListUseCase.setSearchResult(searchResult)
        searchListData.restoreUrl = searchResult.selfLink
    }
    val items = list.getAdapterCurrentList()
    if (!items.isNullOrEmpty()) {
        searchListUseCase.setListItems(rootView.findViewById<SearchListView>(R.id.searchListView).getAdapterCurrentList())
    }
}

/**
 * Precedence runs suggestion data, then a pending result, then saved items together with a saved
 * result, then the current state. Suggestion data is cleared after starting its search, so it
 * triggers only one search.
 */
internal fun SearchListScreen.setInitialState() {
    when {
        isPresent(suggestionData)                                                  -> {
            suggestionData?.run {
                startKeywordSearch(chosenKeyword, typedKeyword, chosenCategoryId, isSuggestionSelected)
                suggestionData = null
            }
        }
        isPresent(searchListUseCase.pendingSearchResult)                           -> {
            // isPresent was checked on the branch condition, so the cast expects a non-null
            // pending result.
            val searchResult = searchListUseCase.pendingSearchResult as SearchResultEntity
            handleNoElementsResult(InitialDataLoaded(searchResult))
        }
        isPresent(searchListUseCase.listItems) && isPresent(searchListUseCase.searchResult) -> {
            searchListUseCase.searchResult?.run {
                // The stored result is replayed with false as the second argument, and the saved
                // list items are then applied as PagingDataLoaded, so the adapter gets back what
                // saveScreenState kept.
                setUiAccordingToUmState(InitialDataLoaded(this, false))
            }
            searchListUseCase.listItems?.run {
                setUiAccordingToUmState(PagingDataLoaded(this))
            }
        }
        else -> setUiAccordingToUmState(state)
    }
}

/**
 * The rating view needs all four conditions: rating enabled, a list mode other than grid, a
 * non-windowshopper config, and a device that is not a tablet.
 */
private fun SearchListScreen.shouldShowRatingView(): Boolean = ratingDataStore.isRatingEnabled() &&
    rootView.findViewById<SearchListView>(R.id.searchListView).listMode != SearchListMode.MODE_GRID &&
    searchListData.listConfig != SearchListScreenConfig.Config.WINDOWSHOPPER && !ConnectivityChecker.isTablet(activity)

/**
 * Does nothing when no vertical id is known. Vertical 1 opens TextSearchActivity with the
 * committed result, and only if one exists. Every other vertical opens the suggestions screen. The
 * autocomplete URL is only passed for vertical 5 and is null otherwise, and the search term
 * prefers the pending result over the committed one.
 */
internal fun SearchListScreen.showSearchView() {
    getResultVerticalId()?.let { verticalId ->
        tagger.trackSearchPaging(verticalId)
        if (verticalId != 1) {
            val autoCompleteUrl =
                if (verticalId != 5) null else searchListUseCase.searchResult?.autoCompleteUri
            val suggestionsScreen = SearchSuggestionsScreen(screenFlow)
            val bundle = Bundle()
            bundle.putString("AUTOCOMPLETE_URL", autoCompleteUrl)
            bundle.putString("SEARCH_TERM",
                    (searchListUseCase.pendingSearchResult ?: searchListUseCase.searchResult)?.keyword)
            bundle.putInt("VERTICAL_ID", verticalId)
            bundle.putString("HINT",
                    getString(2131821648))
            suggestionsScreen.setArguments(bundle)
            screenFlow.navigateTo(suggestionsScreen)
        } else {
            with(searchListUseCase) {
                searchResult?.run {
                    TextSearchActivity.start(activity, this)
                }
            }
        }
    }
}

/**
 * Registers the screen itself through addCallback.
 */
private fun SearchListScreen.dispatchScreenUpdate() {
    addCallback(this)
}

/**
 * Loads the uri of the first context link in the sort order list. Nothing happens when the result,
 * the list, the link or its uri is null.
 */
internal fun SearchListScreen.switchToDefaultSort() {
    searchListUseCase.searchResult?.sortOrderList?.contextLink?.get(0)?.run {
        uri?.let { loadSearchByUrl(it) }
    }
}

/**
 * The debug log always runs. The BDS tag with name logSearch is sent only when logSearchLink is
 * non-null.
 */
internal fun SearchListScreen.saveResultToBds(searchResult: SearchResultEntity) {
    AppLogger.log(LogCategory.DEBUG, this, "TagBds with ${searchResult.logSearchLink}")
    searchResult.logSearchLink?.let { bdsUseCase.tag(it, "logSearch") }
}

/**
 * Maps each state to view changes. The Before variants use the top status view and hide
 * swipe-to-refresh, while the After variants use the bottom status view and the paging flag.
 */
internal fun SearchListScreen.setUiAccordingToUmState(state: SearchListState) {
    when (state) {
        is Initial              -> {
            // restoreUrl is used once and then cleared, so a later Initial loads baseUrl again.
            // For example, after saveScreenState stores the selfLink of a later page, the next
            // Initial reloads that page and the one after it reloads the base URL.
            val url = searchListData.restoreUrl ?: searchListData.baseUrl
            searchListData.restoreUrl = null
            searchListUseCase.loadUrl(url, prepareSearchListData())
            rootView.findViewById<SearchLoadingView>(R.id.loadingViewSearch)
                .setUmState(state,
                    rootView.findViewById<SearchListView>(R.id.searchListView).listMode)
        }
        is DataLoadingBefore    -> {
            // Marks the list as filtered and shows a progress indicator in the top status view,
            // which slides in. Swipe-to-refresh is hidden while the top load runs.
            isFiltered = true
            rootView.findViewById<PageLoadingView>(R.id.searchlistItemStatusBefore)
                .showProgress(true, true)
            statusBeforeSlideInAnimation.start()
            rootView.findViewById<SearchListView>(R.id.searchListView).run {
                val swipeToRefresh: SwipeRefreshLayout =
                    findViewById(R.id.screenSearchSwipeToRefresh)
                hide(swipeToRefresh)
            }
        }
        is DataLoadingAfter     -> {
            // Adds list padding for the bottom status view. isPagingLoading stays true until
            // PagingLoadedAfter, PagingLoadedBefore or reloadSearchList resets it.
            rootView.findViewById<SearchListView>(R.id.searchListView).setListPadding(true)
            isPagingLoading = true
            rootView.findViewById<SearchListView>(R.id.searchListView).run {
                findViewById<PageLoadingView>(R.id.searchlistItemStatusAfter)
                    .showProgress(true)
            }
        }
        is ErrorBeforeLoading   -> {
            // Tapping the top status view calls state.invokeRequest, which retries the failed
            // request.
            isFiltered = true
            rootView.findViewById<PageLoadingView>(R.id.searchlistItemStatusBefore)
                .showError(true, true)
            rootView.findViewById<PageLoadingView>(R.id.searchlistItemStatusBefore)
                .setOnClickListener { state.invokeRequest() }
            statusBeforeSlideInAnimation.start()
            val swipeToRefresh: SwipeRefreshLayout =
                rootView.findViewById(R.id.screenSearchSwipeToRefresh)
            hide(swipeToRefresh)
        }
        is ErrorAfterLoading    -> {
            // The same retry-on-tap wiring as the top error, but on the bottom status view.
            // isPagingLoading stays true after the error.
            rootView.findViewById<SearchListView>(R.id.searchListView).setListPadding(true)
            isPagingLoading = true
            rootView.findViewById<PageLoadingView>(R.id.searchlistItemStatusAfter)
                .showError(true)
            rootView.findViewById<PageLoadingView>(R.id.searchlistItemStatusAfter)
                .setOnClickListener { state.invokeRequest() }
        }
        is DataLoading, ConfigLoading -> {
            // Both loading states only update the full-screen loading view with the current list
            // mode. ConfigLoading is matched by value rather than with is.
            rootView.findViewById<SearchLoadingView>(R.id.loadingViewSearch)
                .setUmState(state,
                    rootView.findViewById<SearchListView>(R.id.searchListView).listMode)
        }
        is PagingLoadedAfter    -> {
            // Refreshes the adapter, commits the newer result and clears the paging flag. It then
            // removes the bottom progress and error, slides the status out, and resets the
            // floating button's bottom margin from a dimension resource.
            rootView.findViewById<SearchListView>(R.id.searchListView).refreshAdapter()
            searchListUseCase.setSearchResult(state.searchResult)
            isPagingLoading = false
            rootView.findViewById<PageLoadingView>(R.id.searchlistItemStatusAfter)
                .showProgress(false)
            rootView.findViewById<PageLoadingView>(R.id.searchlistItemStatusAfter)
                .showError(false)
            rootView.findViewById<SearchListView>(R.id.searchListView)
                .statusAfterSlideOutAnimation.start()
            rootView.findViewById<SearchLoadingView>(R.id.loadingViewSearch)
                .setUmState(state,
                    rootView.findViewById<SearchListView>(R.id.searchListView).listMode)
            val userAlertFloatingButton: UserAlertFloatingButton =
                rootView.findViewById(R.id.userAlertButtonSearchList)
            val layoutParams =
                userAlertFloatingButton.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin =
                getDimension(2131165976)
        }
        is PagingLoadedBefore   -> {
            // Commits the result, then refreshes the adapter position one past the last result
            // item index. For example, 20 result items give lastIndex 19, so item 20 is refreshed.
            // Nothing is refreshed when the committed result has no item list.
            searchListUseCase.run {
                state.searchResult.run {
                    setSearchResult(this)
                    searchListUseCase.searchResult?.resultItems?.run {
                        rootView.findViewById<SearchListView>(R.id.searchListView)
                            .refreshItem(lastIndex + 1)
                    }
                }
            }
            isFiltered = false
            isPagingLoading = false
            rootView.findViewById<PageLoadingView>(R.id.searchlistItemStatusBefore)
                .showProgress(false)
            rootView.findViewById<PageLoadingView>(R.id.searchlistItemStatusBefore)
                .showError(false)
            statusBeforeSlideOutAnimation.start()
            val swipeToRefresh: SwipeRefreshLayout =
                rootView.findViewById(R.id.screenSearchSwipeToRefresh)
            // Swipe-to-refresh is re-enabled only when the result config allows it; a null config
            // leaves it disabled.
            swipeToRefresh.isEnabled =
                state.searchResult.config?.allowSwipeToRefresh ?: false
            rootView.findViewById<SearchLoadingView>(R.id.loadingViewSearch)
                .setUmState(state,
                    rootView.findViewById<SearchListView>(R.id.searchListView).listMode)
        }
        is SearchListState.Error -> {
            // Clears the result, the pending result and the list items, so setInitialState has
            // nothing stale to replay. The title is then built without a result.
            searchListUseCase.setSearchResult(null)
            searchListUseCase.setPendingSearchResult(null)
            searchListUseCase.setListItems(null)
            val screenTitle = rootView.findViewById<SearchNavigationView>(R.id.searchNavigation)
                .buildTitle(null, searchListData, getResultVerticalId())
            rootView.findViewById<SearchLoadingView>(R.id.loadingViewSearch)
                .setUmState(state,
                    rootView.findViewById<SearchListView>(R.id.searchListView).listMode,
                    screenTitle, searchListData.defaultErrorMessage)
        }
        is InitialDataLoaded    -> {
            // A result containing at least one AdvertSummaryListItem is applied at once through
            // setDataLoaded, and the pending slot is set to null. Any other result, including one
            // with a null item list, is kept as pending, and handleNoElementsResult then binds the
            // navigation for it.
            rootView.findViewById<SearchListView>(R.id.searchListView).refreshAdapter()
            searchListUseCase.setPendingSearchResult(
                with(state.searchResult) {
                    when {
                        resultItems?.any { item -> item is AdvertSummaryListItem } == true -> {
                            setDataLoaded(this, state.shouldTagDmp)
                            null
                        }
                        else -> this
                    }
                })
            handleNoElementsResult(state)
        }
        is PagingDataLoaded     -> {
            // An empty data list is stored as null rather than as an empty list.
            rootView.findViewById<SearchListView>(R.id.searchListView).setListData(state.dataList)
            searchListUseCase.setListItems(state.dataList.takeIf(List<SearchListItem>::isNotEmpty))
        }
    }
}

private fun SearchListScreen.setupUserAlertFloatingButton(entity: SearchResultEntity?) {
    val userAlertFloatingButton =
        rootView.findViewById<UserAlertFloatingButton>(R.id.userAlertButtonSearchList)
    // The button is removed with gone when it should not show. Otherwise it is shown on top, given
    // its text, a vertical translation and a click handler bound to this entity.
    if (!shouldShowUserAlertButton(entity)) {
        userAlertFloatingButton.gone()
    } else {
        userAlertFloatingButton.show()
        userAlertFloatingButton.bringToFront()
        userAlertFloatingButton.setText(getString(2131821092))
        userAlertFloatingButton.animateTranslationY(getDimension(2131165977))
        userAlertFloatingButton.setOnClickListener { onFloatingButtonClick(entity) }
    }
}

/**
 * Returns false whenever the save link is absent. With a link, it returns true only in list, grid
 * or super mode.
 */
private fun SearchListScreen.shouldShowUserAlertButton(entity: SearchResultEntity?): Boolean {
    val isUserAlertAbsent = absent(entity?.userAlertSaveLink)
    val listView = rootView.findViewById<SearchListView>(R.id.searchListView)
    return when {
        isUserAlertAbsent -> false
        listView.listMode == SearchListMode.MODE_LIST ||
            listView.listMode == SearchListMode.MODE_GRID ||
            listView.listMode == SearchListMode.MODE_SUPER -> true
        else -> false
    }
}

private fun SearchListScreen.isSimilarImagesOrWindowshopper(): Boolean =
    searchListData.listConfig == SearchListScreenConfig.Config.SIMILAR_IMAGES ||
        searchListData.listConfig == SearchListScreenConfig.Config.WINDOWSHOPPER

/**
 * When the result has a keyword and also has selected navigators without the keyword, two texts
 * are shown. Otherwise one primary text is shown with an empty secondary text. Retry reloads the
 * same entity through updateSearchResult.
 */
private fun SearchListScreen.adjustErrorViewToResultState(entity: SearchResultEntity) {
    val (primaryText, secondaryText) = when {
        entity.hasKeyword() && entity.hasSelectedNavigatorsWithoutKeyword() ->
            getString(2131820983) to
                getString(2131820981)
        else -> getString(2131820982) to
            ""
    }
    val errorView = rootView.findViewById<ErrorView>(R.id.noDataErrorView)
    errorView.run {
        showState(false, true, primaryText, secondaryText)
        setOnButtonErrorViewRetryClick { updateSearchResult(entity) }
    }
}

/**
 * Passes the list data, and the suggestion data only when it is non-null, to a new
 * SearchListScreen as parcelables. The screen is navigated to with the given back stack strategy,
 * which defaults to PUT.
 */
internal fun Screen.openSearchListScreen(
    searchListData: SearchListData,
    backStackStrategy: BackStackStrategy = BackStackStrategy.PUT,
    searchSuggestionData: SearchSuggestionData? = null
) {
    screenFlow.activity.runOrShowMessage {
        SearchListScreen(screenFlow).apply {
            val bundle = Bundle().apply {
                putParcelable("SEARCHLIST_DATA", searchListData)
                searchSuggestionData?.let {
                    putParcelable("SEARCH_SUGGESTION_DATA", it)
                }
            }
            setArguments(bundle)
        }.let { screenFlow.navigateTo(it, backStackStrategy) }
    }
}

/**
 * The navigation header's measured height is passed to the list, so the list content is laid out
 * against that header. The list's swipe-to-refresh runs reloadSearchList. The header gets padding
 * resolved from the list mode and layout padding, plus callbacks for filter, distance, spell
 * check, drawer and tooltip. Opening the drawer resets isScreenTagged.
 */
internal fun SearchListScreen.newResultLoaded(searchResult: SearchResultEntity) {
    rootView.findViewById<SearchListView>(R.id.searchListView).onNewResultLoaded(searchResult,
        rootView.findViewById<SearchNavigationView>(R.id.searchNavigation).measureHeight(
            searchResult, config), onSwipeToRefreshListener = {
        reloadSearchList()
    })
    rootView.findViewById<SearchNavigationView>(R.id.searchNavigation).bindResult(searchResult, config, searchListData,
        resolveNavigationPadding(rootView.findViewById<SearchListView>(
            R.id.searchListView).listMode,
            rootView.findViewById<SearchListView>(
                R.id.searchListView).measureLayoutPadding(config)),
        getResultVerticalId(), screenFlow, onFilterClickListener =
        ({ openFilter() }), onDistanceSearchEvent = { handleDistanceRequest() },
        onSpellCheckClick = ({ url -> loadSearchByUrl(url) }),
        onOpenDrawerListener = { isScreenTagged = false }, switchToDefaultSort =
        { setupUserAlertFloatingButton(searchResult) },
        dismissTooltip = { tooltipManager.dismiss() })
    // The windowshopper survey request is made on every result bound in windowshopper mode.
    if (isWindowshopper) {
        zalviriaStore.showSurvey(activity, ZalviriaSurvey.WINDOWSHOPPER_SURVEY)
    }
}

/**
 * Loading shows the dialog, and every other state hides it. A saved alert opens the detail screen
 * with the current tracking values; both save and error hide the floating button while keeping its
 * space. The login request uses request code 512.
 */
internal fun SearchListScreen.setUserAlertState(newState: UserAlertState) {
    when (newState) {
        is Loading           -> {
            taggingHost.showLoadingDialog()
        }
        is UserAlertSaved    -> {
            taggingHost.hideLoadingDialog()
            val result = newState.result
            UserAlertDetailScreen.startFromFlow(screenFlow,
                UserAlertDetailScreenModel(result.userAlert,
                    searchListUseCase.searchResult?.taggingData?.tmsDataValues, result.isSeller, false,
                    false, result.origin))
            val userAlertFloatingButton =
                rootView.findViewById<UserAlertFloatingButton>(R.id.userAlertButtonSearchList)
            hideKeepSpace(userAlertFloatingButton)
        }
        is UserAlertState.Error -> {
            val userAlertFloatingButton =
                rootView.findViewById<UserAlertFloatingButton>(R.id.userAlertButtonSearchList)
            hideKeepSpace(userAlertFloatingButton)
            taggingHost.hideLoadingDialog()
            showErrorDialog(newState.errorMessage)
        }
        is StartLoginForUserAlertSaveUrl -> {
            taggingHost.hideLoadingDialog()
            LoginActivity.start(activity, 512)
        }
    }
}

/**
 * Additions are tracked with vertical, tracking and pulse data, and removals are tracked with
 * pulse data only; each updates that ad's favorite view to its finished state. An error shows a
 * dialog and resets the view to NOT_SET, but only when the error carries an ad id.
 */
internal fun SearchListScreen.setFavoriteState(newState: FavoriteState) {
    when (newState) {
        is ItemAddedToFavorites    -> {
            tagger.trackFavorite(getResultVerticalId(),
                searchListUseCase.searchResult?.taggingData?.tmsDataValues,
                searchListUseCase.searchResult?.taggingData?.pulseData, newState.adId)
            rootView.findViewById<SearchListView>(R.id.searchListView)
                .updateFavoriteState(newState.adId, FavoriteView.State.FINISH_SELECTING)
        }
        is ItemRemovedFromFavorites -> {
            tagger.trackPulseAdView(
                searchListUseCase.searchResult?.taggingData?.pulseData, newState.adId)
            rootView.findViewById<SearchListView>(R.id.searchListView)
                .updateFavoriteState(newState.adId, FavoriteView.State.FINISH_UNSELECTING)
        }
        is FavoriteState.Error     -> rootView.run {
            showErrorDialog(newState.errorMessage)
            newState.adId?.run {
                findViewById<SearchListView>(R.id.searchListView)
                    .updateFavoriteState(this, FavoriteView.State.NOT_SET)
            }
        }
        is FavoritesRefreshed       -> {
            // A refreshed SearchResultEntity payload rebinds the whole result through
            // newResultLoaded; any other payload only notifies the adapter.
            when (val payload = newState.payload) {
                is SearchResultEntity -> newResultLoaded(payload)
                else -> rootView.findViewById<SearchListView>(
                    R.id.searchListView).notifyAdapterDataChanged()
            }
        }
        is StartLoginForAddToFavorites -> {
            // Login starts with request code 1234, and the ad id and URL of the favorite attempt
            // are passed as extras.
            val bundle = Bundle().apply {
                putString("EXTRA_ADID", newState.adId)
                putString("EXTRA_URL", newState.url)
            }
            LoginActivity.start(activity, 1234, bundle)
        }
    }
}

/**
 * Returns null when the result, its sort order list or its distance sort option is missing.
 */
internal fun getDistanceSortUri(entity: SearchResultEntity?): String? =
        entity?.sortOrderList?.distanceSortOption?.uri

/**
 * With a pending result, an empty item list disables swipe-to-refresh, and the navigation is bound
 * with a callback that can show the no-data error view for that result. Without one, the no-data
 * error view is removed. The loading view is updated in both cases.
 */
private fun SearchListScreen.handleNoElementsResult(state: SearchListState) {
    when {
        isPresent(searchListUseCase.pendingSearchResult) -> {
            searchListUseCase.pendingSearchResult?.let { result ->
                if (result.resultItems?.isEmpty() == true) {
                    val swipeToRefresh: SwipeRefreshLayout =
                        rootView.findViewById(R.id.screenSearchSwipeToRefresh)
                    swipeToRefresh.isEnabled = false
                }
                rootView.findViewById<SearchNavigationView>(R.id.searchNavigation).bindResult(result, config, searchListData,
                    resolveNavigationPadding(
                        rootView.findViewById<SearchListView>(R.id.searchListView).listMode,
                        rootView.findViewById<SearchListView>(
                            R.id.searchListView).measureLayoutPadding(config)),
                    getResultVerticalId(),
                    dismissTooltip = ({ tooltipManager.dismiss() }),
                    onDistanceSearchEvent = { handleDistanceRequest() },
                    onSpellCheckClick = ({ url -> loadSearchByUrl(url) }),
                    switchToDefaultSort =
                    { setupUserAlertFloatingButton(result) },
                    showErrorView = { adjustErrorViewToResultState(result) },
                    onFilterClickListener = { openFilter() })
            }
        }
        else -> {
            with(rootView.findViewById<ErrorView>(R.id.noDataErrorView)) {
                gone()
            }
        }
    }
    rootView.findViewById<SearchLoadingView>(R.id.loadingViewSearch)
        .setUmState(state, rootView.findViewById<SearchListView>(R.id.searchListView).listMode)
}

/**
 * Commits the result and its config. The list mode is then recomputed from the config with 0 as
 * the first argument, the current mode, the user store and the app list mode config; when the
 * config is null, the current mode is kept.
 */
private fun SearchListScreen.setDataLoaded(searchResult: SearchResultEntity,
    shouldTagDmp: Boolean) {
    searchListUseCase.setSearchResult(searchResult)
    setConfig(searchResult.config)
    rootView.findViewById<SearchListView>(
        R.id.searchListView).listMode = searchResult.config?.determineListMode(0,
        rootView.findViewById<SearchListView>(R.id.searchListView).listMode,
        userDetailsStore, applicationDataStore.getListModeConfig()) ?: rootView.findViewById<SearchListView>(
            R.id.searchListView).listMode
    // All remaining work runs only when rowsReturned is above zero, so a result with no rows stops
    // after the config and list mode updates.
    if (searchResult.rowsReturned > 0) {
        rootView.findViewById<SearchListView>(
            R.id.searchListView).preloadImages(searchResult.advertSummarys)
        // The committed result's config is the one set above. Content ads load only when that
        // config enables them and the device is online.
        if (searchListUseCase.searchResult?.config?.hasContentAds == true &&
            !ConnectivityChecker.isOffline()) {
            ContentAdsLoader.load(activity, advertisingMatchesStore,
                WHAdView.forDevice(ConnectivityChecker.isTablet(activity)),
                searchResult.advertisingParameters, this)
        }
        newResultLoaded(searchResult)
        if (searchListData.saveResultToBds) {
            saveResultToBds(searchResult)
        }
        // tooltip delay in milliseconds
        val tooltipDelay = if (tooltipManager.getSettings().useLongDelay()) 1200L
        else 800L
        // The tooltip strategy checks whether the navigation should animate for this result. It is
        // anchored on a view inside the toolbar and can target the filter chip group.
        val searchListTooltipStrategy =
            SearchListTooltipStrategy(delay = tooltipDelay, searchResult = searchResult, wasExecutedCheck = {
                rootView.findViewById<SearchNavigationView>(R.id.searchNavigation)
                    .shouldAnimate(searchResult)
            }, listMode = rootView.findViewById<SearchListView>(
                    R.id.searchListView).listMode,
            rootView = rootView.findViewById<ConstraintLayout>(R.id.searchRoot),
            anchorView =
            rootView.findViewById<SearchNavigationView>(R.id.searchNavigation)
                .findViewById<Toolbar>(R.id.toolBar).findViewById<View>(2131297508),
            getAdapterItemView = ({
                // Finds the first list item view below the navigation height plus the top screen
                // offset, then looks up a child by id. The result is null when the list view is
                // missing.
                rootView.findViewById<SearchListView>(R.id.searchListView)
                    .findViewById<RecyclerView>(R.id.screenSearchList)?.let { list ->
                        RecyclerViewUtils.findItemViewBelow(list,
                            rootView.findViewById<SearchNavigationView>(R.id.searchNavigation).height +
                                getScreenTopOffset(), 2131298013)
                    }?.findViewById<View>(2131298013)
            }),
            bubbleChipView =
            rootView.findViewById<SearchNavigationView>(
                R.id.searchNavigation).findViewById<ChipGroup>(
                    R.id.subBarFilterBubblesChipGroup))
        // Tooltips are never shown for vertical 1.
        if (getResultVerticalId() != 1) {
            tooltipManager.show(searchListTooltipStrategy)
        }
        // Tags once per isScreenTagged cycle. openFilter and opening the drawer reset the flag, so
        // the next result loaded after either action is tagged again.
        if (!isScreenTagged) {
            tagger.tagSearchResults(searchResult, searchListData, config,
                rootView.findViewById<SearchListView>(R.id.searchListView).listMode, taggingPage,
                searchListUseCase.searchResult?.taggingData?.pulseData)
            isScreenTagged = true
        }
        if (shouldTagDmp) {
            tagger.trackDmpResult(searchResult)
        }
    }
}

/**
 * Every URL load goes through prepareSearchListData, so the current mode and suggestions are sent
 * with it.
 */
private fun SearchListScreen.loadSearchByUrl(url: String) {
    searchListUseCase.loadUrl(url, prepareSearchListData())
}

/**
 * The stored keyword is the chosen one when the suggestion came from keyword searches, and the
 * entered one otherwise. It is saved only when both the keyword and a vertical id are known, while
 * tracking always uses chosenKeyword. The search is based on the pending result when present, and
 * on the committed one otherwise.
 */
internal fun SearchListScreen.startKeywordSearch(chosenKeyword: String?,
    enterKeyword: String?, categoryId: Int?,
    isSuggestionFromKeywordSearches: Boolean) {
    val storedKeyword = when {
        isSuggestionFromKeywordSearches -> chosenKeyword
        else -> enterKeyword
    }
    storedKeyword?.let { keyword ->
        getResultVerticalId()?.let { verticalId -> searchKeywordsStore.saveKeyword(keyword, verticalId) }
    }
    getResultVerticalId()?.let { verticalId -> tagger.trackSearchTerm(verticalId, chosenKeyword) }
    searchListData.suggestionsWithCategories = suggestions
    searchListUseCase.loadKeywordWithBaseUrlAndCategory(enterKeyword, chosenKeyword, categoryId,
            searchListUseCase.pendingSearchResult ?: searchListUseCase.searchResult,
            isSuggestionFromKeywordSearches, searchListData)
}
