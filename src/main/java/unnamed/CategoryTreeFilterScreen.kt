/*
 * Serializable navigation key for a filter screen. Decoding requires the filter id to be present
 * even though it has a default.
 */
package unnamed

import androidx.navigation3.runtime.NavKey
import at.syrodor.search_list_new.navigation.FilterHost
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class CategoryTreeFilterScreen(
    @Required val categoryTreeFilterId: String = "category",
    val searchUrl: String,
    val filterHost: FilterHost,
) : NavKey
