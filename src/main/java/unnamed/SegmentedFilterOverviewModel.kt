/*
 * Filter overview holding the selected segment index and an optional nested overview.
 */
package unnamed

data class SegmentedFilterOverviewModel(
    val selectedIndex: Int,
    val overview: FilterOverviewModel?,
) : FilterOverviewModel
