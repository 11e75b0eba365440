/*
 * Serializable result a search config modal returns: the chosen filter option.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SearchConfigModalResult(
    val filter: SearchConfigOptionState
)
