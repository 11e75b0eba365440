/*
 * Pairs a selected index with an optional nested FilterOverviewState2, so these states can nest
 * inside one another. The fixed SerialName keeps the serialized type name stable.
 */
package unnamed

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("at.syrodor.search_list_new.filterstate.SegmentedFilterOverviewState")
@Parcelize
data class SegmentedFilterOverviewState(
    val selectedIndex: Int,
    val overview: FilterOverviewState2?
) : FilterOverviewState2
