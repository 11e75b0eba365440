/*
 * Serializable screen state holding the pager tab to open first, BAP by default.
 */
package at.syrodor.search_entry.entry

import at.syrodor.convenience.constants.SearchEntryBarTab

import java.io.Serializable

data class SearchEntryScreenModel(var startPagerTab: SearchEntryBarTab = SearchEntryBarTab.BAP) :
    Serializable
