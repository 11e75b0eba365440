/*
 * Sent on resume; it requests a refresh if personalization was pending.
 */
package at.syrodor.search_list_new.entries.segmentedmultiselect

import unnamed.SegmentedMultiSelectAction

data object ScreenResumed : SegmentedMultiSelectAction
