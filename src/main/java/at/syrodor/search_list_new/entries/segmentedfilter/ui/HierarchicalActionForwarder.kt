/*
 * Translates filter screen events into hierarchical filter actions and hands each one straight to
 * the action sink supplied at construction, keeping no state of its own.
 */
package at.syrodor.search_list_new.entries.segmentedfilter.ui

import at.syrodor.search_list_new.entries.segmentedfilter.SegmentedFilterViewModel
import unnamed.FilterScreenEvent
import unnamed.NavigateBackWithResult2
import unnamed.OpenFilterOptions2

/**
 * Receives [OpenFilterOptions2] and [NavigateBackWithResult2] and forwards them as
 * `Action.HierarchicalFilterAction` to the [SegmentedFilterViewModel].
 *
 * @param onAction action sink of the [SegmentedFilterViewModel]
 */
internal class HierarchicalActionForwarder(
    private val onAction: (SegmentedFilterViewModel.Action.HierarchicalFilterAction) -> Unit,
) : suspend (FilterScreenEvent) -> Unit {

    override suspend fun invoke(effect: FilterScreenEvent) {
        // Any event other than these two types throws NoWhenBranchMatchedException, so a new event
        // type fails loudly instead of being dropped.
        when (effect) {
            is OpenFilterOptions2 -> {
                // The event's arguments pass through unchanged as a child filter click.
                onAction(SegmentedFilterViewModel.Action.HierarchicalFilterAction.ChildFilterClick(effect.arguments))
            }
            is NavigateBackWithResult2 -> {
                // The returned result is wrapped as ApplyResult without inspection.
                onAction(SegmentedFilterViewModel.Action.HierarchicalFilterAction.ApplyResult(effect.result))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
