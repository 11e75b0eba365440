package at.syrodor.mytransactions.features.overview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import at.syrodor.convenience.datastore.getIntDefault
import at.syrodor.convenience.datastore.setInt
import at.syrodor.models.mytransactions.Filter
import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel
import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState.ScreenType
import at.syrodor.screenmodels_new.InitialTabArguments
import at.syrodor.screenmodels_new.MyTransactionsDetailArguments
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BoughtListModel
import unnamed.ConnectSuccess
import unnamed.DataObjectMarker
import unnamed.EmptyTabState
import unnamed.MyTransactionsOverviewComposeEvent
import unnamed.MyTransactionsOverviewNavigationEvent
import unnamed.MyTransactionsOverviewState
import unnamed.MyTransactionsRepository
import unnamed.NavigateBack
import unnamed.NavigateToAzaStack
import unnamed.NavigateToDetails
import unnamed.NavigateToPayliverySearchList
import unnamed.PaginationModel
import unnamed.ResetScrollPositionAction
import unnamed.ScopeContexts
import unnamed.SoldListModel
import unnamed.TabIndexPreferences
import unnamed.TabLoaded
import unnamed.TabState

/**
 * The transactions overview: the buyer's (bought) and the seller's (sold) transactions, each tab
 * with its filters and pages. The fragment's host collects [screenState], hands [navigationEvents]
 * to the fragment's callbacks and [scrollEvents] to the tabs' lists, and sends the screen's
 * actions to [performAction].
 */
class MyTransactionsOverviewViewModel(
    scopeContexts: ScopeContexts,
    private val initialArguments: InitialTabArguments?,
    private val stateStore: MyTransactionsOverviewStateStore,
    private val repository: MyTransactionsRepository,
    private val tabIndexPreferences: TabIndexPreferences,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<MyTransactionsOverviewViewModel.Action>(scopeContexts) {

    @JvmField val screenState: StateFlow<MyTransactionsOverviewState> = stateStore.state
    @JvmField val navigationEvents = MutableSharedFlow<MyTransactionsOverviewNavigationEvent>()
    @JvmField val scrollEvents = MutableSharedFlow<MyTransactionsOverviewComposeEvent>()

    // Each tab's last loaded page: its next page's link, and the help link that its details get.
    private val pagination = HashMap<ScreenType, PaginationModel>()
    private val helpUrls = HashMap<ScreenType, String?>()
    private var payliverySearchListUrl: String? = null

    init {
        viewModelScope.launch {
            // Saved tab first, then the tab requested by the arguments, then the last stored preference
            val screenType = savedStateHandle.get<Int>("key.selected_tab_index")?.let { ScreenType.fromTabIndex(it) }
                ?: when (initialArguments?.initialTab) {
                    MyTransactionsDetailArguments.ScreenType.BUYER -> ScreenType.BUYER
                    MyTransactionsDetailArguments.ScreenType.SELLER -> ScreenType.SELLER
                    // With no saved tab and no requested tab, the stored preference decides,
                    // defaulting to tab index 1 when nothing is stored.
                    null -> ScreenType.fromTabIndex(
                        tabIndexPreferences.dataStore.getIntDefault(
                            "PREF_MY_TRANSACTIONS_SELECTED_TAB_INDEX",
                            1,
                        )
                    )
                }

            // Writing the resolved tab back means a recreated view model takes the first branch
            // and keeps this tab instead of re-reading the arguments or the preference.
            savedStateHandle.set("key.selected_tab_index", screenType.tabIndex)

            // The tab is set before loading starts, so the screen shows the right tab while data
            // is still loading.
            stateStore.state.update {
                MyTransactionsOverviewState(it.selectedTabLoading, screenType, it.buyerTabState, it.sellerTabState)
            }

            // Both overviews load concurrently, whichever tab is selected, so switching tabs needs
            // no extra load.
            awaitAll(
                async { reloadBuyerOverview() },
                async { reloadSellerOverview() },
            )
        }
    }

    sealed interface Action {
        /**
         * Filter actions carry a screen type so each tab's filters change independently.
         */
        sealed interface FilterDropdownMenu : Action,
            DataObjectMarker {
            data class SelectStatusFilter(val screenType: ScreenType, val filter: Filter) : FilterDropdownMenu
            data class SelectYearFilter(val screenType: ScreenType, val filter: Filter) : FilterDropdownMenu

            data object DismissMenu : FilterDropdownMenu
        }

        data class SelectTab(val tabIndex: Int) : Action

        data object Retry : Action
        data object BackClick : Action

        data object GoToAllAdsClick : Action
        data object CreateNewAdClick : Action

        data class ResetFilter(val screenType: ScreenType) : Action

        data class ListItemClick(val screenType: ScreenType, val detailsUrl: String?) : Action

        data class LoadMore(val screenType: ScreenType) : Action
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            is Action.SelectTab -> selectTab(ScreenType.fromTabIndex(action.tabIndex))
            Action.Retry -> {
                setSelectedTabLoading(true)
                awaitAll(
                    viewModelScope.async { reloadBuyerOverview() },
                    viewModelScope.async { reloadSellerOverview() },
                )
            }
            Action.BackClick -> navigationEvents.emit(NavigateBack)
            Action.GoToAllAdsClick -> payliverySearchListUrl?.let { navigationEvents.emit(NavigateToPayliverySearchList(it)) }
            Action.CreateNewAdClick -> navigationEvents.emit(NavigateToAzaStack)
            is Action.ResetFilter -> {
                reload(action.screenType)
                scrollEvents.emit(ResetScrollPositionAction(action.screenType))
            }
            // An item without a details link opens nothing.
            is Action.ListItemClick -> action.detailsUrl?.let {
                navigationEvents.emit(NavigateToDetails(it, helpUrls[action.screenType], action.screenType))
            }
            is Action.LoadMore -> loadMore(action.screenType)
            is Action.FilterDropdownMenu.SelectStatusFilter -> selectFilter(action.screenType, action.filter)
            is Action.FilterDropdownMenu.SelectYearFilter -> selectFilter(action.screenType, action.filter)
            // The menu closes itself; the state keeps no open menu.
            Action.FilterDropdownMenu.DismissMenu -> {}
        }
    }

    private suspend fun selectTab(screenType: ScreenType) {
        savedStateHandle["key.selected_tab_index"] = screenType.tabIndex
        stateStore.state.update {
            val tabState = if (screenType == ScreenType.BUYER) it.buyerTabState else it.sellerTabState
            MyTransactionsOverviewState(tabState == EmptyTabState.DEFAULT, screenType, it.buyerTabState, it.sellerTabState)
        }
        // The next overview opens on this tab.
        tabIndexPreferences.dataStore.setInt("PREF_MY_TRANSACTIONS_SELECTED_TAB_INDEX", screenType.tabIndex)
    }

    private suspend fun reloadBuyerOverview() = load(ScreenType.BUYER, repository.getInitialBuyerOverviewUrl())

    private suspend fun reloadSellerOverview() = load(ScreenType.SELLER, repository.getInitialSellerOverviewUrl())

    private suspend fun reload(screenType: ScreenType) = when (screenType) {
        ScreenType.BUYER -> reloadBuyerOverview()
        ScreenType.SELLER -> reloadSellerOverview()
    }

    /** A filter's link gives the tab's first page with that filter chosen. */
    private suspend fun selectFilter(screenType: ScreenType, filter: Filter) {
        if (screenType == stateStore.state.value.selectedTab) setSelectedTabLoading(true)
        load(screenType, filter.uri)
        scrollEvents.emit(ResetScrollPositionAction(screenType))
    }

    /** Loads a tab's first page: its content on success, else the tab's error. */
    private suspend fun load(screenType: ScreenType, url: String?) {
        val tabState: TabState = when (val page = loadPage(screenType, url)) {
            is BoughtListModel -> {
                pagination[screenType] = page.pagination
                helpUrls[screenType] = page.helpUrl
                payliverySearchListUrl = page.payliverySearchListUrl
                TabLoaded(MyTransactionsOverviewStateStore.createState(screenType, page.filters, null, page.items))
            }
            is SoldListModel -> {
                pagination[screenType] = page.pagination
                helpUrls[screenType] = page.helpUrl
                TabLoaded(
                    MyTransactionsOverviewStateStore.createState(screenType, page.filters, page.transactionsSummary, page.items)
                )
            }
            else -> EmptyTabState.ERROR
        }
        stateStore.state.update {
            MyTransactionsOverviewState(
                it.selectedTabLoading && it.selectedTab != screenType,
                it.selectedTab,
                if (screenType == ScreenType.BUYER) tabState else it.buyerTabState,
                if (screenType == ScreenType.SELLER) tabState else it.sellerTabState,
            )
        }
    }

    /**
     * Appends a tab's next page; a failed page leaves the tab's pagination error, and the same
     * page is asked for again on the next call. Nothing is loaded after the last page.
     */
    private suspend fun loadMore(screenType: ScreenType) {
        val current = pagination[screenType] ?: return
        val next = current.next ?: return
        // Cleared while the page loads, so that the list asks for it once.
        pagination[screenType] = current.copy(next = null)
        when (val page = loadPage(screenType, next)) {
            is BoughtListModel -> {
                pagination[screenType] = page.pagination
                stateStore.updateItems(screenType, page.items)
            }
            is SoldListModel -> {
                pagination[screenType] = page.pagination
                stateStore.updateItems(screenType, page.items)
            }
            else -> {
                pagination[screenType] = current
                stateStore.clearItems(screenType)
            }
        }
    }

    /** A page of the tab's list (bought for the buyer, sold for the seller), or null when it failed. */
    private suspend fun loadPage(screenType: ScreenType, url: String?): Any? {
        val result = when (screenType) {
            ScreenType.BUYER -> repository.getBoughtList(url)
            ScreenType.SELLER -> repository.getSoldList(url)
        }
        return (result as? ConnectSuccess<*>)?.value
    }

    private fun setSelectedTabLoading(loading: Boolean) {
        stateStore.state.update { MyTransactionsOverviewState(loading, it.selectedTab, it.buyerTabState, it.sellerTabState) }
    }
}
