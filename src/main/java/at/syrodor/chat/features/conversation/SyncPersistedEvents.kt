/*
 * Replays persisted events on the conversation list: scroll events animate to an item, clear
 * events jump to the top, and the rest are ignored. The set is then passed to the view model's
 * CollectPersistedEvents action.
 */
package at.syrodor.chat.features.conversation

import androidx.compose.foundation.lazy.LazyListState
import unnamed.ValueProvider
import unnamed.PersistedEvent
import unnamed.ScrollPersistedEvent
import unnamed.ClearPersistedEvent
import unnamed.IgnoredPersistedEvent
import unnamed.SkippedPersistedEvent

internal suspend fun syncPersistedEvents(
    vm: ConversationViewModel,
    persistedEvents: ValueProvider<Set<PersistedEvent>>,
    conversationLazyListState: LazyListState,
    smallSpacingPx: Int,
) {
    // An empty set returns before any scrolling and without notifying the view model.
    if (persistedEvents.value.isEmpty()) return

    var listState = conversationLazyListState
    val spacing = smallSpacingPx

    persistedEvents.value.forEach { event ->
        when (event) {
            is ScrollPersistedEvent -> {
                // return@forEach only skips this event and continues with the next one.
                if (event.alreadyHandled) return@forEach

                // Viewport height minus the spacing, for example 0 to 1200 with 16 gives 1184,
                // passed negated as the scroll offset.
                val amountScrolled = (listState.layoutInfo.viewportEndOffset - listState.layoutInfo.viewportStartOffset - spacing)
                listState.animateScrollToItem(event.index, -amountScrolled)
            }
            is ClearPersistedEvent -> {
                listState.scrollToItem(0)
            }
            is IgnoredPersistedEvent, is SkippedPersistedEvent -> {
                // do not handle ignored events
            }
        }
    }

    vm.performAction(ConversationViewModel.Action.CollectPersistedEvents(persistedEvents.value))
}
