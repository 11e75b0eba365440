/*
 * Action asking the modal to show the options of the segment at this index.
 */
package at.syrodor.search_list_new.entries.searchconfigmodal

import unnamed.SearchConfigModalAction

data class SegmentSelect(val index: Int) : SearchConfigModalAction
