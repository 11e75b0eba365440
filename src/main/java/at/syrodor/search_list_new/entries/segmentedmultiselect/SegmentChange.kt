/*
 * Switches the shown segment; negative indexes are ignored.
 */
package at.syrodor.search_list_new.entries.segmentedmultiselect

import unnamed.SegmentedMultiSelectAction

data class SegmentChange(val index: Int) : SegmentedMultiSelectAction
