package unnamed

import androidx.navigation3.runtime.NavKey

import at.syrodor.search_list_new.navigation.FilterHost
import kotlinx.serialization.Serializable

/**
 * Navigation target for the radius and location search sheet, carrying its arguments and the
 * filter host that opened it.
 */
@Serializable
data class RadiusLocationSearchModal(
    val arguments: RadiusLocationSearchModalArguments,
    val filterHost: FilterHost
) : NavKey
