package unnamed

import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so a bare destination decodes from an empty object.
 */
@Serializable
data class SearchResultListDestination(val searchUrl: String? = null, val forceReload: Boolean = false) :
    AdInsertionHostItem
