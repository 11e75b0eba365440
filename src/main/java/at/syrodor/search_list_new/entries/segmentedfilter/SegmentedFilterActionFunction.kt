/*
 * Exposes the segmented filter view model as a function that forwards every action to
 * performAction.
 */
package at.syrodor.search_list_new.entries.segmentedfilter

internal class SegmentedFilterActionFunction(
    private val viewModel: SegmentedFilterViewModel
) : (SegmentedFilterAction) -> Unit {
    override fun invoke(action: SegmentedFilterAction) {
        viewModel.performAction(action)
    }
}
