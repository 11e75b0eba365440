/*
 * Turns each segmented filter event into an effect on the host. The three back-navigation events
 * store a SegmentedFilterResult under "key.segmented_filter" and then call dismissHandler. The
 * options event instead navigates to the multi-select modal.
 */
package at.syrodor.search_list_new.entries.segmentedfilter

import at.syrodor.search_list_new.SearchHostViewModel
import unnamed.NavigateBackWithFilterResult
import unnamed.NavigateBackWithRadiusLocationSearchFilterResult
import unnamed.NavigateBackWithSegmentedFilterState
import unnamed.OpenFilterOptions
import unnamed.ResultStore
import unnamed.MultiSelectFilterModalDestination
import unnamed.SearchNavigator3
import unnamed.SegmentedFilterEvent

fun handleModalEvent(
    event: SegmentedFilterEvent,
    hostViewModel: SearchHostViewModel,
    resultStore: ResultStore,
    dismissHandler: () -> Unit,
    navigator: SearchNavigator3
) {
    when (event) {
        is NavigateBackWithFilterResult -> {
            // Only this branch pushes the returned container into the host view model, and the
            // result it stores carries true with no segmented state.
            hostViewModel.performAction(
                SearchHostViewModel.Action.UpdateFilterContainer(
                    event.filterContainerModel
                )
            )
            // The result is put into the store before dismissHandler runs, in each back-navigation
            // branch.
            resultStore.put(
                SegmentedFilterResult(true, null),
                "key.segmented_filter"
            )
            dismissHandler()
        }

        is NavigateBackWithSegmentedFilterState -> {
            // A rebuilt segmented state is stored with false, and the host view model is left
            // untouched.
            resultStore.put(
                SegmentedFilterResult(false, event.segmentedFilterState),
                "key.segmented_filter"
            )
            dismissHandler()
        }

        is NavigateBackWithRadiusLocationSearchFilterResult -> {
            // Handled exactly like the segmented-state branch above: false plus the event's
            // segmented state.
            resultStore.put(
                SegmentedFilterResult(false, event.segmentedFilterState),
                "key.segmented_filter"
            )
            dismissHandler()
        }

        is OpenFilterOptions -> {
            // Unlike the other branches, this one neither writes to the result store nor calls
            // dismissHandler.
            navigator.navigate(MultiSelectFilterModalDestination(event.arguments))
        }
    }
}
