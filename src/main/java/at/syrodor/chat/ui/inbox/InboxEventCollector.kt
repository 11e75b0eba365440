/*
 * Turns inbox UI events into on-screen effects: snackbars for deletion results and plain messages,
 * opening a chat, and scrolling the list back to the top on refresh. The fragment supplies
 * resources and the navigator, the snackbar host and list state are shared with the screen's UI,
 * and the scope runs the scroll apart from the caller.
 */
package at.syrodor.chat.ui.inbox

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import at.syrodor.R
import at.syrodor.kufar.feature.messaging.ui.inbox.DeletionSucceeded
import at.syrodor.kufar.feature.messaging.ui.inbox.ListRefresh
import at.syrodor.kufar.feature.messaging.ui.inbox.OpenChat
import at.syrodor.kufar.feature.messaging.ui.inbox.ShowMessage
import at.syrodor.navigation.ChatNavigatorImpl
import at.syrodor.navigation.Navigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import screendata.ChatScreenData
import uievent.InboxUiEvent

private class InboxEventCollector(
    private val fragment: InboxFragment,
    private val snackbarHostState: SnackbarHostState,
    private val inboxListState: LazyListState,
    private val scope: CoroutineScope,
) {

    suspend fun onEvent(event: InboxUiEvent) {
        // Snackbar branches suspend until the snackbar is dismissed, so the caller's event
        // collection waits on them. The deletion text is the plural picked by the
        // deleteMgsResultSuccess count.
        when (event) {
            is DeletionSucceeded -> snackbarHostState.showSnackbar(
                fragment.resources.getQuantityString(
                    R.plurals.successful_chat_deletion,
                    event.deleteMgsResultSuccess,
                )
            )

            is OpenChat -> Navigation.navigate(
                (fragment.chatNavigator as ChatNavigatorImpl).navigationHost,
                ChatScreenData(
                    adId = event.adId,
                    conversationId = event.advertConversationId,
                ),
            )

            is ListRefresh -> {
                // Only scroll back to the top when near it already or while searching
                if (inboxListState.firstVisibleItemIndex > 1 && !event.isSearchMode) return
                // For example, index 5 outside search returns early, while index 5 during a search
                // scrolls. Launching here lets onEvent return without waiting for the animation.
                scope.launch { inboxListState.animateScrollToItem(0) }
            }

            is ShowMessage -> snackbarHostState.showSnackbar(event.text)
        }
    }
}
