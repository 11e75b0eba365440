/*
 * Serializable screen state that records which search entry bar tab opens first; the default is
 * BAP.
 */
package at.syrodor.search.entry

import at.syrodor.search.entry.views.SearchEntryBar

import java.io.Serializable

data class SearchEntryScreenModel(var startPagerTab: SearchEntryBar.SearchEntryBarTab = SearchEntryBar.SearchEntryBarTab.BAP) : Serializable
