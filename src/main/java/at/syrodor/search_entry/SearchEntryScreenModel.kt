/*
 * Serializable holder for the starting pager tab, which defaults to BAP.
 */
package at.syrodor.search_entry

import at.syrodor.convenience.constants.SearchEntryBarTab
import java.io.Serializable

data class SearchEntryScreenModel(
    var startPagerTab: SearchEntryBarTab = SearchEntryBarTab.BAP
): Serializable
