package at.syrodor.search_list_new.entries.hierarcichalfilter

import at.syrodor.search_list_new.ApplyHierarchicalFilter
import at.syrodor.search_list_new.SearchListViewModel
import navigation.FilterOptionsDestination
import navigation.Navigator
import unnamed.ResultStore

/**
 * Handles the host events of the hierarchical filter: navigation,
 * applying the result and closing.
 */
internal fun handleHostEvent(
    event: HostEvent,
    navigator: Navigator,
    hostViewModel: SearchListViewModel,
    resultStore: ResultStore
) {
    // The when must cover every HostEvent case; adding a new event type requires a branch here.
    when (event) {
        // Closing without Apply leaves the has-result flag unset in the result store.
        HostEvent.Close -> {
            // Closes the current navigation destination
            navigator.close()
        }

        is HostEvent.OpenFilterOptions -> {
            // Navigates to the filter options destination
            navigator.backStack.destinations.add(
                FilterOptionsDestination(event.options)
            )
        }

        is HostEvent.Apply -> {
            // Applies the selection made inside the hierarchical filter
            hostViewModel.performAction(
                ApplyHierarchicalFilter(event.result)
            )

            // Marks that the hierarchical filter produced a result
            resultStore.put(true, "key.hierarchical_filter_has_result")

            // Closes the modal after applying the result
            navigator.close()
        }
    }
}
