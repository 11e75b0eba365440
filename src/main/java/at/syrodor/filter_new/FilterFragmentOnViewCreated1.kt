/*
 * Collects filter events for the filter fragment: a done event calls the fragment's close callback
 * if one is set, and any other event type throws NoWhenBranchMatchedException.
 */
package at.syrodor.filter_new

import filter.FilterDoneEvent
import filter.FilterEvent
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.FlowCollector

internal class FilterFragmentOnViewCreated1(private val target: FilterFragment) : FlowCollector<FilterEvent> {
    override suspend fun emit(value: FilterEvent) {
        when (value) {
            FilterDoneEvent -> target.onClosed?.invoke()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
