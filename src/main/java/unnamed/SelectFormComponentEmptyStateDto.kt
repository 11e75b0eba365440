/*
 * Carries three required strings, decoded with kotlinx.serialization, for a select form
 * component's empty state.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SelectFormComponentEmptyStateDto(
    val title: String,
    val body: String,
    val label: String
)
