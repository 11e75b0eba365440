/*
 * Dispatches a single overview effect to the matching navigation callback, passing along the
 * effect's payload fields.
 */
package at.syrodor.mytransactions_new.features.overview.ui

internal fun handleNavigationEvent(
    event: MyTransactionsOverviewEffect,
    onNavigateBack: () -> Unit,
    onNavigateToAzaStack: () -> Unit,
    onNavigateToPayliverySearchList: (PayliveryOverviewSelectionModel) -> Unit,
    onNavigateToDetails: (Long, String?, String) -> Unit,
) {
    when (event) {
        is NavigateBack -> onNavigateBack()
        is NavigateToAzaStack -> onNavigateToAzaStack()
        is NavigateToPayliverySearchList -> onNavigateToPayliverySearchList(event.modal)
        is NavigateToDetails -> onNavigateToDetails(event.adId, event.axonCategoryId, event.itemStatusId)
    }
}
