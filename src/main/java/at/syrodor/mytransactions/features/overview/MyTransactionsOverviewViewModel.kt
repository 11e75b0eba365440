package at.syrodor.mytransactions.features.overview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.syrodor.convenience.datastore.getIntDefault
import at.syrodor.data.repositories.mytransactions.MyTransactionsRepositoryImpl
import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState.ScreenType
import at.syrodor.screenmodels_new.MyTransactionsDetailArguments
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.DataObjectMarker
import unnamed.FilterOption

class MyTransactionsOverviewViewModel(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    init {
        viewModelScope.launch {
            // Saved tab first, then the tab requested by the arguments, then the last stored preference
            val screenType = savedStateHandle.get<Int>("key.selected_tab_index")?.let { ScreenType.fromTabIndex(it) }
                ?: when (initialArguments?.initialTab) {
                    MyTransactionsDetailArguments.ScreenType.BUYER -> ScreenType.BUYER
                    MyTransactionsDetailArguments.ScreenType.SELLER -> ScreenType.SELLER
                    // With no saved tab and no requested tab, the stored preference decides,
                    // defaulting to tab index 1 when nothing is stored; the cast to the
                    // implementation is what gives access to its data store.
                    null -> ScreenType.fromTabIndex(
                        (repository as MyTransactionsRepositoryImpl).contextProvider.dataStore.getIntDefault(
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
                it.copy(selectedTab = screenType)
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
            data class SelectStatusFilter(val screenType: ScreenType, val filter: FilterOption) : FilterDropdownMenu
            data class SelectYearFilter(val screenType: ScreenType, val filter: FilterOption) : FilterDropdownMenu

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
}
