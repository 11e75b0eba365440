/*
 * Defines the action that delivers a searchable multi-select result to the segmented filter view
 * model for rebuilding and navigating back.
 */
package at.syrodor.search_list_new.entries.segmentedfilter

import unnamed.GoBackResultValue
import unnamed.SegmentedFilterAction

sealed interface SearchableMultiselectFilterAction : SegmentedFilterAction {

    data class ApplyResult(
        val result: GoBackResultValue
    ) : SearchableMultiselectFilterAction
}
