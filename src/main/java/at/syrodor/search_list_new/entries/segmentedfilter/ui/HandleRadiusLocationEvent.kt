/*
 * Turns the radius-location screen's go-back-with-result event into an ApplyResult action carrying
 * the same result, and passes it to the segmented filter's callback.
 */
package at.syrodor.search_list_new.entries.segmentedfilter.ui

import at.syrodor.search_list_new.entries.segmentedfilter.SegmentedFilterViewModel
import unnamed.RadiusLocationSearchEvent
import unnamed.RadiusLocationSearchGoBackWithResult

internal fun handleRadiusLocationEvent(
    event: RadiusLocationSearchEvent,
    onAction: (SegmentedFilterViewModel.Action.RadiusLocationSearchFilterAction) -> Unit
) {
    // An event of any other type matches no branch and sends no action.
    when (event) {
        is RadiusLocationSearchGoBackWithResult -> onAction(
            SegmentedFilterViewModel.Action.RadiusLocationSearchFilterAction.ApplyResult(
                event.result
            )
        )
    }
}
