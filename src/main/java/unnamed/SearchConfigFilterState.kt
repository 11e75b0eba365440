/*
 * Filter state for a search configuration that combines an overview, the selected option, and
 * segment and section option groups. It is both kotlinx-serializable and parcelized, and as a data
 * class it gets equality and hashing.
 */
package unnamed

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SearchConfigFilterState(
    override val id: String,
    val overview: SearchConfigFilterOverviewState,
    val selectedOption: SearchConfigOptionState,
    val segmentOptions: List<SearchConfigGroupState>,
    val sectionOptions: List<SearchConfigGroupState>
) : IdentifiableParcelable {
    override fun toString(): String {
        return "SearchConfigFilterState(id=$id, overview=$overview, selectedOption=$selectedOption, segmentOptions=$segmentOptions, sectionOptions=${sectionOptions})"
    }
}
