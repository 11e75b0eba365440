package at.syrodor.search_list_new.entries.radiuslocationsearch

import unnamed.FilterContainerModel
import unnamed.RadiusLocationSearchFilterState

/**
 * What the radius location search opens with: the filter, the container that its selections are
 * merged into, and the id of the segmented filter that holds it (null for a top-level filter).
 */
data class RadiusLocationSearchFilterInput(
    val filterContainer: FilterContainerModel?,
    val searchFilterId: String?,
    val filterState: RadiusLocationSearchFilterState,
)
