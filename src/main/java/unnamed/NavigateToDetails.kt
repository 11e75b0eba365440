/*
 * Navigation event that carries the details URL, an optional help URL and the screen type to open.
 */
package unnamed

import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState.ScreenType

data class NavigateToDetails(
    val detailsUrl: String,
    val helpUrl: String?,
    val screenType: ScreenType
) : MyTransactionsOverviewNavigationEvent
