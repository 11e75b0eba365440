package unnamed

import androidx.navigation3.runtime.NavKey
import at.syrodor.search_list_new.navigation.FilterHost
import kotlinx.serialization.Serializable

/**
 * The filter overview destination of the search host, for the filters of [filterHost]; the search
 * result list url it starts from may be missing.
 */
@Serializable
data class FilterOverviewEntry(val initialSearchResultListUrl: String? = null, val filterHost: FilterHost) : NavKey
