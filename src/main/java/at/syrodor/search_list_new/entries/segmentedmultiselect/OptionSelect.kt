/*
 * Sets one option in the current segment on or off; selecting also moves its chip to the front.
 */
package at.syrodor.search_list_new.entries.segmentedmultiselect

import unnamed.SegmentedMultiSelectAction
import unnamed.SegmentedMultiSelectableFilterOptionState

data class OptionSelect(
    val item: SegmentedMultiSelectableFilterOptionState,
    val isSelected: Boolean,
) : SegmentedMultiSelectAction
