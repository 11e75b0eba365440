package at.syrodor.search_list_new.entries.hierarchicalfilter

import at.syrodor.search_list_new.SearchHostViewModel
import unnamed.NavigateBackWithResult
import unnamed.OpenFilterOptions
import unnamed.ResultStore
import unnamed.SearchHostEffect
import unnamed.SearchNavigator

internal inline fun handleSearchHostEffect(
    navigator: SearchNavigator,
    hostViewModel: SearchHostViewModel,
    resultStore: ResultStore,
    dismissHandler: () -> Unit,
    effect: SearchHostEffect,
) {
    when (effect) {
        is OpenFilterOptions -> navigator.navigate(effect.arguments)
        is NavigateBackWithResult -> {
            // The filter container is updated before the result flag is stored and before
            // dismissal, so the flag never precedes the update.
            hostViewModel.performAction(
                SearchHostViewModel.Action.UpdateFilterContainer(
                    effect.result,
                ),
            )
            resultStore.put(
                result = true,
                "key.hierarchical_filter_has_result",
            )
            // Dismissal comes last, after both result writes are done.
            dismissHandler()
        }
    }
}
