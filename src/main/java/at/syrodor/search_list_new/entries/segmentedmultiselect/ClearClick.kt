/*
 * Clears the selection of every option in all segments and empties the chip list.
 */
package at.syrodor.search_list_new.entries.segmentedmultiselect

import unnamed.SegmentedMultiSelectAction

data object ClearClick : SegmentedMultiSelectAction
