/*
 * Serializable holder for a single SearchConfigFilterState value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class SearchConfigModalArguments(
    public val filter: SearchConfigFilterState,
)
