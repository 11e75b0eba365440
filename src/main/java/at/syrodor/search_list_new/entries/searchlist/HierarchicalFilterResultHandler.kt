/*
 * Handles the hierarchical filter's yes/no signal: on true it reads the latest filter container
 * and emits it as NewFilterContainerReceivedEvent, following the same steps as
 * CategoryTreeResultHandler under another key.
 */
package at.syrodor.search_list_new.entries.searchlist

import unnamed.FilterEvent
import unnamed.FilterContainerModel
import unnamed.NewFilterContainerReceivedEvent
import unnamed.ResultStore

internal class HierarchicalFilterResultHandler(
    private val latestFilterContainer: () -> FilterContainerModel?,
    private val onNewFilterResult: (FilterEvent) -> Unit,
    private val resultStore: ResultStore,
) {
    operator fun invoke(hasResult: Boolean?) {
        if (hasResult != null) {
            // The container is fetched even when the flag is false; only true with a non-null
            // container reaches the callback.
            val container = latestFilterContainer()
            if (hasResult && container != null) {
                onNewFilterResult(NewFilterContainerReceivedEvent(container))
            }
            // The key is cleared for both true and false, so a false signal is consumed without
            // any event.
            resultStore.remove("key.hierarchical_filter_has_result")
        }
    }
}
