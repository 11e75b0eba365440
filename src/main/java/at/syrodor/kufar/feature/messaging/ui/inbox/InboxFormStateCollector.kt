/*
 * Applies each form state to the view model's form store. When loaded items grew or changed, it
 * also signals the list. Loading, Cleared and Error rewrite store fields directly, while Loaded
 * and Empty go through store.apply. Idle changes nothing.
 */
package at.syrodor.kufar.feature.messaging.ui.inbox

import at.syrodor.kufar.feature.messaging.ui.inbox.data.InboxForm
import at.syrodor.kufar.feature.messaging.ui.inbox.data.InboxItemState
import kotlinx.coroutines.flow.update

internal class InboxFormStateCollector(private val viewModel: InboxViewModel) {
    suspend operator fun invoke(state: InboxForm.State) {
        val store = viewModel.formStore
        when (state) {
            is InboxForm.State.Loading -> store.state.update {
                // Loading keeps the current items but resets the refreshing and error flags.
                it.copy(loading = true, params = state.params, refreshing = false, error = false, message = null)
            }
            is InboxForm.State.Loaded -> {
                // Old items are read from itemsFlow before store.apply runs, so the comparison
                // uses the list as it was shown. Only InboxItemState entries are compared.
                val oldList = viewModel.itemsFlow.value.items.filterIsInstance<InboxItemState>()
                val newList = state.items.filterIsInstance<InboxItemState>()
                // Example: 3 old items and 4 new ones set this true whatever their content.
                val hasMoreItems = newList.size > oldList.size
                // An item counts as changed when its previous version (matched by conversationId) differs
                val hasChangedItem = newList.any { newItem ->
                    val oldItem = oldList.firstOrNull {
                        it.conversationSummary.conversationId == newItem.conversationSummary.conversationId
                    }
                    // A new item with no old match gives null here, so it counts as changed unless
                    // its lastActivity is also null.
                    oldItem?.conversationSummary?.lastActivity != newItem.conversationSummary.lastActivity
                }
                store.apply(newItems = state.items, params = state.params)
                // Removals alone, or a list with no new activity, emit no event.
                if (hasMoreItems || hasChangedItem) viewModel.listEvents.emit(ListChangedEvent(false))
            }
            is InboxForm.State.Cleared -> store.state.update {
                it.copy(items = emptyList(), loading = false, params = null, error = false, message = null)
            }
            is InboxForm.State.Empty -> store.apply(newItems = emptyList(), params = state.params)
            is InboxForm.State.Idle -> Unit
            is InboxForm.State.Error -> store.state.update {
                it.copy(
                    items = emptyList(),
                    loading = false,
                    params = state.params,
                    refreshing = false,
                    error = true,
                    message = null
                )
            }
        }
    }
}
