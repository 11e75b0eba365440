/*
 * Serializable and parcelable state for a segmented filter, holding identifiable nested filter
 * states.
 */
package unnamed

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
public data class SegmentedFilterState(
    override val id: String,
    val overview: SegmentedFilterOverviewState,
    val filters: List<IdentifiableParcelable>
) : IdentifiableParcelable
