/*
 * Routes each navigation event from the view model to the matching fragment callback, passing
 * along the event's URLs and screen type. navigationEventCollector binds the four callbacks once
 * and returns a suspend lambda that is handed to the flow's collector.
 */
package at.syrodor.mytransactions.features.overview.ui

import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState.ScreenType
import unnamed.MyTransactionsOverviewNavigationEvent
import unnamed.NavigateBack
import unnamed.NavigateToAzaStack
import unnamed.NavigateToDetails
import unnamed.NavigateToPayliverySearchList

internal suspend fun handleNavigationEvent(
    event: MyTransactionsOverviewNavigationEvent,
    onNavigateBack: () -> Unit,
    onNavigateToAzaStack: () -> Unit,
    onNavigateToDetails: (String, String?, ScreenType) -> Unit,
    onNavigateToPayliverySearchList: (String) -> Unit,
) {
    // Details events pass both URLs and the tab's screen type, and the search-list event passes
    // its single URL; back and stack-switch events carry nothing.
    when (event) {
        is NavigateBack -> onNavigateBack()
        is NavigateToAzaStack -> onNavigateToAzaStack()
        is NavigateToDetails -> onNavigateToDetails(event.detailsUrl, event.helpUrl, event.screenType)
        is NavigateToPayliverySearchList -> onNavigateToPayliverySearchList(event.payliverySearchListUrl)
    }
}

/** The host's collector of the view model's navigation events, over the fragment's four callbacks. */
fun navigationEventCollector(
    onNavigateBack: () -> Unit,
    onNavigateToAzaStack: () -> Unit,
    onNavigateToDetails: (String, String?, ScreenType) -> Unit,
    onNavigateToPayliverySearchList: (String) -> Unit,
): suspend (MyTransactionsOverviewNavigationEvent) -> Unit = {
    handleNavigationEvent(it, onNavigateBack, onNavigateToAzaStack, onNavigateToDetails, onNavigateToPayliverySearchList)
}
