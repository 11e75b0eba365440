/*
 * Navigation key that opens the hierarchical filter with this id for the given filter host.
 */
package unnamed

import androidx.navigation3.runtime.NavKey

import at.syrodor.search_list_new.navigation.FilterHost
import kotlinx.serialization.Serializable

@Serializable
data class HierarchicalFilterModal(
    val hierarchicalFilterId: String,
    val filterHost: FilterHost
) : AdInsertionHostItem, NavKey
