/*
 * Turns a yes/no signal from the category tree into an event that carries the latest filter
 * container, then clears the signal from the result store.
 */
package at.syrodor.search_list_new.entries.searchlist

import unnamed.FilterEvent
import unnamed.FilterContainerModel
import unnamed.NewFilterContainerReceivedEvent
import unnamed.ResultStore

internal class CategoryTreeResultHandler(
    private val latestFilterContainer: () -> FilterContainerModel?,
    private val onNewFilterResult: (FilterEvent) -> Unit,
    private val resultStore: ResultStore,
) {
    operator fun invoke(hasResult: Boolean?) {
        if (hasResult != null) {
            val container = latestFilterContainer()
            // Only true with an existing container emits an event; false, or true with a null
            // container, emits nothing but still clears the key.
            if (hasResult && container != null) {
                onNewFilterResult(NewFilterContainerReceivedEvent(container))
            }
            resultStore.remove("key.category_tree_result")
        }
    }
}
