package at.syrodor.search_list_new.entries.filteroverview

import unnamed.FilterGroupState
import unnamed.TaggingDataModel
import unnamed.Titled

/**
 * The filter overview screen's state: the filter groups on screen (each filter as the state that
 * its click actions take), the result list's URL that the
 * filters search, the button group's tagging, the filter widget's navigation action, and whether
 * the filters are loading (nothing shown yet) or reloading (the current filters stay shown).
 */
data class FilterOverviewState(
    val filterWidgets: List<FilterGroupState>,
    val resultList: ResultList,
    val buttonGroupState: ButtonGroupState,
    val filterWidget: FilterWidget,
    val isLoading: Boolean,
    val isReloading: Boolean,
) {
    data class ResultList(val url: String)

    data class ButtonGroupState(val taggingData: TaggingDataModel?)

    data class FilterWidget(val navigationAction: Titled?)

    companion object {
        val EMPTY_STATE = FilterOverviewState(
            filterWidgets = emptyList(),
            resultList = ResultList(""),
            buttonGroupState = ButtonGroupState(null),
            filterWidget = FilterWidget(null),
            isLoading = false,
            isReloading = false,
        )
    }
}
