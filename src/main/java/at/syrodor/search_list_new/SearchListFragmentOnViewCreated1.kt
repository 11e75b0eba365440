/*
 * Collects search-list events and turns each into a fragment-side action: the filter opens through
 * the navigator with the event's args, navigation goes through the fragment's navigation object,
 * and dismissal calls the selection callback.
 */
package at.syrodor.search_list_new

import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.FlowCollector

internal class SearchListFragmentOnViewCreated1(private val target: SearchListFragment) : FlowCollector<SearchListEvent> {
    override suspend fun emit(value: SearchListEvent) {
        when (value) {
            is OpenFilterEvent -> {
                target.searchListNavigator.navigateToFilter(value.args)
            }
            is NavigateEvent -> {
                val navigation = target.navigation
                // When navigation is null, the event is dropped without error.
                if (navigation != null) {
                    navigation.navigate(value.destination)
                }
            }
            DismissEvent -> target.selectionCallback?.invoke()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
