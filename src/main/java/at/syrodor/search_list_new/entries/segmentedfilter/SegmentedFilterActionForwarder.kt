/*
 * Wraps the view model as a function value, so that each invocation passes the action to
 * performAction.
 */
package at.syrodor.search_list_new.entries.segmentedfilter

import unnamed.SegmentedFilterAction

internal class SegmentedFilterActionForwarder(
    private val receiver: SegmentedFilterViewModel
) : (SegmentedFilterAction) -> Unit {
    override fun invoke(action: SegmentedFilterAction) {
        receiver.performAction(action)
    }
}
