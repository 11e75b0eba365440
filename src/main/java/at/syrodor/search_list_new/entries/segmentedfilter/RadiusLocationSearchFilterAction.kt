/*
 * Defines the action that hands a radius and location search result back to the segmented filter
 * view model, which rebuilds its filter around it.
 */
package at.syrodor.search_list_new.entries.segmentedfilter

import unnamed.RadiusLocationSearchFilterResult
import unnamed.SegmentedFilterAction

sealed interface RadiusLocationSearchFilterAction : SegmentedFilterAction {

    data class ApplyResult(
        val result: RadiusLocationSearchFilterResult
    ) : RadiusLocationSearchFilterAction
}
