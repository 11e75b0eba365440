/*
 * Action carrying the option the user picked; the view model answers with a result or a dismissal.
 */
package at.syrodor.search_list_new.entries.searchconfigmodal

import unnamed.SearchConfigModalAction
import unnamed.SearchConfigOptionState

data class CategorySelect(val option: SearchConfigOptionState) : SearchConfigModalAction
