/*
 * Turns filter screen events into navigation. OpenFilterOptions2 opens the multi-select modal with
 * the event's arguments. NavigateBackWithResult2 hands its result to the host view model, records
 * a true flag in the result store and then calls the dismiss handler.
 */
package at.syrodor.search_list_new.entries.hierarchicalfilter

import at.syrodor.search_list_new.SearchHostViewModel
import unnamed.FilterScreenEvent
import unnamed.MultiSelectFilterModalDestination
import unnamed.NavigateBackWithResult2
import unnamed.OpenFilterOptions2
import unnamed.ResultStore
import unnamed.SearchNavigator3

internal inline fun handleSearchHostEffect(
    navigator: SearchNavigator3,
    hostViewModel: SearchHostViewModel,
    resultStore: ResultStore,
    dismissHandler: () -> Unit,
    effect: FilterScreenEvent,
) {
    when (effect) {
        is OpenFilterOptions2 -> navigator.navigate(MultiSelectFilterModalDestination(effect.arguments))
        is NavigateBackWithResult2 -> {
            // The host view model receives the filter result before the screen is dismissed.
            hostViewModel.performAction(
                SearchHostViewModel.Action.UpdateFilterContainer(
                    effect.result,
                ),
            )
            resultStore.put(
                result = true,
                "key.hierarchical_filter_has_result",
            )
            dismissHandler()
        }
    }
}
