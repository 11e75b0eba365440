package at.syrodor.mytransactions.features.overview.ui

import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState.ScreenType
import androidx.compose.foundation.lazy.b
import unnamed.MyTransactionsOverviewComposeEvent
import unnamed.ResetScrollPositionAction

internal suspend fun resetScrollPosition(
    event: MyTransactionsOverviewComposeEvent,
    buyerListState: b,
    sellerListState: b,
) {
    when (event) {
        is ResetScrollPositionAction -> {
            // Only the list of the tab named in the event is reset, so the other tab keeps its
            // position.
            val listState = when (event.screenType) {
                ScreenType.BUYER -> buyerListState
                ScreenType.SELLER -> sellerListState
            }
            b.k(listState)
        }
    }
}
