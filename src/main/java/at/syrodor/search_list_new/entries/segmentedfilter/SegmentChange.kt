/*
 * Defines the action that selects a segment by index; the view model ignores negative indexes.
 */
package at.syrodor.search_list_new.entries.segmentedfilter

import unnamed.SegmentedFilterAction

data class SegmentChange(
    val index: Int
) : SegmentedFilterAction
