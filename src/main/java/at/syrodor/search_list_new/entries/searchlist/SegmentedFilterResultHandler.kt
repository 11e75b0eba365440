/*
 * Routes a segmented filter selection to one of two events: the latest filter container when the
 * selection asks for hierarchical handling, otherwise the segmented filter state. It then clears
 * the stored selection.
 */
package at.syrodor.search_list_new.entries.searchlist

import unnamed.FilterEvent
import unnamed.FilterContainerModel
import unnamed.NewFilterContainerReceivedEvent
import unnamed.ResultStore
import unnamed.SegmentedFilterChanged
import unnamed.SegmentedFilterSelection

internal class SegmentedFilterResultHandler(
    private val latestFilterContainer: () -> FilterContainerModel?,
    private val onNewFilterResult: (FilterEvent) -> Unit,
    private val resultStore: ResultStore,
) {
    operator fun invoke(selection: SegmentedFilterSelection?) {
        if (selection != null) {
            val state = selection.segmentedFilterState
            val container = latestFilterContainer()
            // Hierarchical wins. If useHierarchical is true and a container exists, only the
            // container event is emitted. If useHierarchical is true but there is no container,
            // control falls through to the state branch, so a non-null state then emits
            // SegmentedFilterChanged.
            if (selection.useHierarchical && container != null) {
                onNewFilterResult(NewFilterContainerReceivedEvent(container))
            } else if (state != null) {
                onNewFilterResult(SegmentedFilterChanged(state))
            }
            // The key is removed whichever branch ran, including when neither emitted because the
            // state was null.
            resultStore.remove("key.segmented_filter")
        }
    }
}
