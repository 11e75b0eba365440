/*
 * Carries a reloaded filter, which is applied only while a personalization return is pending.
 */
package at.syrodor.search_list_new.entries.segmentedmultiselect

import unnamed.SegmentedMultiSelectAction
import unnamed.SegmentedMultiSelectFilterModel

data class FilterRefreshed(val filter: SegmentedMultiSelectFilterModel) : SegmentedMultiSelectAction
