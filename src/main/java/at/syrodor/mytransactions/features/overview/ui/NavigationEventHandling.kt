package at.syrodor.mytransactions.features.overview.ui

import unnamed.MyTransactionsOverviewNavigationEvent
import unnamed.NavigateBack
import unnamed.NavigateToAzaStack
import unnamed.NavigateToDetails
import unnamed.NavigateToPayliverySearchList

/**
 * Maps each navigation event onto the matching host callback; each event type calls exactly one
 * callback.
 */
internal suspend fun handleNavigationEvent(
    event: MyTransactionsOverviewNavigationEvent,
    onNavigateBack: () -> Unit,
    onNavigateToAzaStack: () -> Unit,
    onNavigateToDetails: (String, String, String) -> Unit,
    onNavigateToPayliverySearchList: (String) -> Unit,
) {
    when (event) {
        is NavigateBack -> onNavigateBack()
        is NavigateToAzaStack -> onNavigateToAzaStack()
        is NavigateToDetails -> onNavigateToDetails(event.detailsUrl, event.helpUrl, event.screenType)
        is NavigateToPayliverySearchList -> onNavigateToPayliverySearchList(event.payliverySearchListUrl)
    }
}
