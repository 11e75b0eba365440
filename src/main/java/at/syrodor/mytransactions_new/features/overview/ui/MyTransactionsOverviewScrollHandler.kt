/*
 * Sends a tab scroll request to b.k with the list state of the requested tab, buyer or seller.
 */
package at.syrodor.mytransactions_new.features.overview.ui

import at.syrodor.mytransactions_new.features.overview.state.MyTransactionsOverviewScreenState.ScreenType
import androidx.compose.foundation.lazy.b

internal fun handleScrollRequest(
    event: MyTransactionsOverviewScrollEvent,
    buyerListState: b,
    sellerListState: b,
) {
    when (event) {
        is ScrollToTab -> {
            // As a when expression without else, this must cover every ScreenType value.
            val targetState = when (event.tab) {
                ScreenType.BUYER -> buyerListState
                ScreenType.SELLER -> sellerListState
            }

            b.k(targetState)
        }
    }
}
