/*
 * Applies the persisted scroll events held in Compose state to the conversation list. It then
 * reports that same set to the view model as a CollectPersistedEvents action. Skipped, pending and
 * ignored events are reported without any scroll.
 */
package at.syrodor.chat.features.conversation.new_

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

private suspend fun syncPersistedEvents(
    viewModel: ConversationViewModel,
    persistedEventsState: State<Set<PersistedEvent>>,
    conversationLazyListState: LazyListState,
    smallSpacingPx: Int,
) {
    // Read once so that the set handled is the set reported
    val persistedEvents = persistedEventsState.value

    // Returning early on an empty set means no collect action is sent.
    if (persistedEvents.isEmpty()) return

    // Both scroll calls suspend, so events are handled one at a time and the report waits until
    // every scroll has finished.
    persistedEvents.forEach { event ->
        when (event) {
            is PersistedEvent.ScrollToTop -> conversationLazyListState.scrollToItem(0)
            is PersistedEvent.ScrollToItem -> {
                // A skipped ScrollToItem does not move the list but is still reported below.
                if (!(event.skipped)) {
                    conversationLazyListState.layoutInfo.apply {
                        val bottomOffset: Int = totalItemsCount - viewportEndOffset - smallSpacingPx
                        conversationLazyListState.animateScrollToItem(
                            index = event.index,
                            scrollOffset = -bottomOffset
                        )
                    }
                }
            }

            is PersistedEvent.Pending, is PersistedEvent.Ignored -> Unit
        }
    }

    // The set reported is the same set iterated above.
    viewModel.performAction(ConversationViewModel.Action.CollectPersistedEvents(persistedEvents))
}
