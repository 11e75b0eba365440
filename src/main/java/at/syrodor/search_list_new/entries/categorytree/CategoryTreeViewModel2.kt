/*
 * Turns a filter request into category tree screen state, held in a single state flow. loadTree
 * asks the ResultSorter for a filter state, casts it, and stores it with titles chosen by the
 * current display mode, clearing the loading and error fields.
 */
package at.syrodor.search_list_new.entries.categorytree

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import unnamed.CategoryTreeDisplayMode
import unnamed.CategoryTreeFilterHandler
import unnamed.CategoryTreeFilterOverviewState
import unnamed.CategoryTreeFilterState
import unnamed.CategoryTreeFilterModel
import unnamed.ResultSorter

class CategoryTreeViewModel2(val dataSource: ResultSorter) : CategoryTreeFilterHandler {
    /**
     * Placeholder filter with an empty id, title and groups, used until the first loadTree call.
     */
    private val defaultFilterState = CategoryTreeFilterState(
        id = "",
        overview = CategoryTreeFilterOverviewState(title = "", selectedCategoryAncestorsLabel = null, selectedCategoryLabel = null, resetButton = null),
        categoryGroups = emptyList(),
        queryParameterName = "",
        selectedValue = null
    )
    /**
     * Starts with no display mode and no titles, and loadTree keeps both titles null while
     * displayMode is null.
     */
    val uiState = MutableStateFlow(
        CategoryTreeState(
            displayMode = null,
            topBarTitle = null,
            contentTitle = null,
            filter = defaultFilterState,
            isInitialLoading = false,
            initialLoadingErrorState = null
        )
    )

    override fun loadTree(request: CategoryTreeFilterModel) {
        // createState runs inside update, so it can run again if another write races this one; its
        // result must be a CategoryTreeFilterState or the cast throws.
        uiState.update { current ->
            val filterState = dataSource.createState(request) as CategoryTreeFilterState
            // Titles follow the display mode: a screen of its own puts the overview title in the top bar,
            // a filter sheet puts it in the content area, and no mode shows neither.
            current.copy(
                topBarTitle = when (uiState.value.displayMode) {
                    is CategoryTreeDisplayMode.FilterResultState -> null
                    is CategoryTreeDisplayMode.SearchResultsState -> filterState.overview.title
                    null -> null
                },
                contentTitle = when (uiState.value.displayMode) {
                    is CategoryTreeDisplayMode.FilterResultState -> filterState.overview.title
                    is CategoryTreeDisplayMode.SearchResultsState -> null
                    null -> null
                },
                filter = filterState,
                isInitialLoading = false,
                initialLoadingErrorState = null
            )
        }
    }
}
