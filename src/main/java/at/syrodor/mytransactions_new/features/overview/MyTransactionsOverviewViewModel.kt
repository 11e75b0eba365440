/*
 * Restores the saved tab selection into the screen state, then loads the buyer and seller
 * overviews in parallel. It also defines the actions the overview screen can send, such as tab
 * selection, paging, retry, item clicks and filter dropdown choices.
 */
package at.syrodor.mytransactions_new.features.overview

import at.syrodor.convenience.datastore.readInt
import at.syrodor.data.repositories.mytransactions.MyTransactionsRepositoryImpl
import at.syrodor.mytransactions_new.features.overview.state.MyTransactionsOverviewScreenState.ScreenType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class MyTransactionsOverviewViewModel {

    private suspend fun CoroutineScope.loadInitialState() {
        // Reads the stored tab index from the repository's data store, falling back to 1 when
        // nothing is saved; the cast requires the repository to be a MyTransactionsRepositoryImpl.
        val tabSelected = readInt(
            (repository as MyTransactionsRepositoryImpl).dataSource.dataStore,
            "PREF_MY_TRANSACTIONS_SELECTED_TAB_INDEX",
            1
        )
        updateState { it.copy(screenType = ScreenType.fromTabIndex(tabSelected)) }
        // Both reloads run at the same time in this scope, and the function returns only once both
        // finish; a failure in either is rethrown by awaitAll.
        awaitAll(async { reloadBuyerOverview() }, async { reloadSellerOverview() })
    }

    sealed interface Action : ViewAction {
        data object GoToAllAdsClick : Action
        data object BackClick : Action
        data object CreateNewAdClick : Action
        data object Retry : Action
        data class SelectTab(val tabIndex: Int) : Action
        data class LoadMore(val screenType: ScreenType) : Action
        data class ListItemClick(val screenType: ScreenType, val detailsUrl: String?) : Action
        data class ResetFilter(val screenType: ScreenType) : Action
        /**
         * The year and status filter actions each carry a screen type, so each choice applies to
         * one screen type's list.
         */
        sealed interface FilterDropdownMenu : Action, DropdownMenuAction {
            data class SelectYearFilter(val screenType: ScreenType, val filter: Filter) :
                FilterDropdownMenu

            data class SelectStatusFilter(val screenType: ScreenType, val filter: Filter) : FilterDropdownMenu
            data object DismissMenu : FilterDropdownMenu
        }
    }
}
