/*
 * Serializable navigation key naming a segmented filter by its id, together with its filter host.
 */
package unnamed

import androidx.navigation3.runtime.NavKey

import at.syrodor.search_list_new.navigation.FilterHost
import kotlinx.serialization.Serializable

@Serializable
data class SegmentedFilterModal(
    val segmentedFilterId: String,
    val filterHost: FilterHost
) : AdInsertionHostItem, NavKey
