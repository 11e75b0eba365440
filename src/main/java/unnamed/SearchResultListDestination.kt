/*
 * Serializable navigation key with an optional search URL and a reload flag that defaults to
 * false.
 */
package unnamed

import androidx.navigation3.runtime.NavKey

import kotlinx.serialization.Serializable

@Serializable
data class SearchResultListDestination(val searchUrl: String? = null, val forceReload: Boolean = false) :
    AdInsertionHostItem, NavKey
