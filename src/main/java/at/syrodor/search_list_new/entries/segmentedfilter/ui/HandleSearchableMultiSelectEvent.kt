/*
 * Turns the searchable multi-select screen's go-back-with-result event into an ApplyResult action
 * carrying the same result, and passes it to the segmented filter's callback.
 */
package at.syrodor.search_list_new.entries.segmentedfilter.ui

import at.syrodor.search_list_new.entries.segmentedfilter.SegmentedFilterViewModel
import unnamed.SearchableMultiSelectEvent
import unnamed.SearchableMultiSelectGoBackWithResult

internal fun handleSearchableMultiSelectEvent(
    event: SearchableMultiSelectEvent,
    onAction: (SegmentedFilterViewModel.Action.SearchableMultiselectFilterAction) -> Unit
) {
    // An event of any other type matches no branch and sends no action.
    when (event) {
        is SearchableMultiSelectGoBackWithResult -> onAction(
            SegmentedFilterViewModel.Action.SearchableMultiselectFilterAction.ApplyResult(
                event.result
            )
        )
    }
}
