/*
 * Serializable segmented filter overview, stored under the name SegmentedFilterOverview, with a
 * type string, the selected segment index and an optional nested overview of the same interface.
 * Equality and hash recurse into the nested overview.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SegmentedFilterOverview")
public class SegmentedFilterOverviewDto internal constructor(
    public val filterOverviewType: String,
    public val selectedIndex: Int,
    public val overview: CategoryFilterOverview?,
) : CategoryFilterOverview {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SegmentedFilterOverviewDto) return false

        if (filterOverviewType != other.filterOverviewType) return false
        if (selectedIndex != other.selectedIndex) return false
        if (overview != other.overview) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filterOverviewType.hashCode()
        // An Int is its own hash, so selectedIndex is added directly; type hash 7, index 2 and a
        // null overview give (31*7+2)*31 = 6789.
        result = 31 * result + selectedIndex
        result = 31 * result + (overview?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SegmentedFilterOverviewDto(filterOverviewType=$filterOverviewType, selectedIndex=$selectedIndex, overview=$overview)"
    }
}
