/*
 * Returns onSearchSuccess as a suspending callback bound to this view model.
 */
package at.syrodor.search_list_new.entries.filteroverview

import unnamed.FilterSearchResult

private fun FilterOverviewViewModel.keywordSearchSuccessReference(): suspend (FilterSearchResult) -> Unit =
    this::onSearchSuccess
