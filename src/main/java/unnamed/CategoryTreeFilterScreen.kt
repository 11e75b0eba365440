package unnamed

import at.syrodor.search_list_new.navigation.FilterHost
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class CategoryTreeFilterScreen(
    @Required val categoryTreeFilterId: String = "category",
    val searchUrl: String,
    val filterHost: FilterHost,
) : Destination
