/*
 * Lowers the flag that asks the chip list to reset its scroll position.
 */
package at.syrodor.search_list_new.entries.segmentedmultiselect

import unnamed.SegmentedMultiSelectAction

data object MarkResetScrollPositionDone : SegmentedMultiSelectAction
