/*
 * Deselects the option with this value in every segment and in the chip list.
 */
package at.syrodor.search_list_new.entries.segmentedmultiselect

import unnamed.SegmentedMultiSelectAction

data class ChipDeselect(
    val value: String,
) : SegmentedMultiSelectAction
