/*
 * Apply tap: the view model returns a changed filter or dismisses.
 */
package at.syrodor.search_list_new.entries.segmentedmultiselect

import unnamed.ButtonGroupAction
import unnamed.DataObjectMarker
import unnamed.SegmentedMultiSelectAction

data object ApplyClick : SegmentedMultiSelectAction, ButtonGroupAction, DataObjectMarker
