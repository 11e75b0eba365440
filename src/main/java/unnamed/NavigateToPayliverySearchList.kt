/*
 * Carries the search-list URL for a navigation action used by the transactions overview.
 */
package unnamed

data class NavigateToPayliverySearchList(
   val payliverySearchListUrl: String
) : NavigationAction, MyTransactionsOverviewNavigationEvent
