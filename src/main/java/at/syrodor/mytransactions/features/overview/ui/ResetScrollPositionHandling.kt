/*
 * When a ResetScrollPositionAction arrives, scrolls either the buyer list or the seller list back
 * to its top, chosen by the event's screen type. scrollEventCollector binds both list states into
 * a suspend lambda for collecting these events.
 */
package at.syrodor.mytransactions.features.overview.ui

import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState.ScreenType
import androidx.compose.foundation.lazy.LazyListState
import unnamed.MyTransactionsOverviewComposeEvent
import unnamed.ResetScrollPositionAction

internal suspend fun resetScrollPosition(
    event: MyTransactionsOverviewComposeEvent,
    buyerListState: LazyListState,
    sellerListState: LazyListState,
) {
    when (event) {
        is ResetScrollPositionAction -> {
            val listState = when (event.screenType) {
                ScreenType.BUYER -> buyerListState
                ScreenType.SELLER -> sellerListState
            }
            // scrollToItem suspends and jumps without animation, so this must run inside the
            // collecting coroutine.
            listState.scrollToItem(0)
        }
    }
}

/** The host's collector of the view model's scroll events, over the two tabs' lists. */
fun scrollEventCollector(
    buyerListState: LazyListState,
    sellerListState: LazyListState,
): suspend (MyTransactionsOverviewComposeEvent) -> Unit = { resetScrollPosition(it, buyerListState, sellerListState) }
