/*
 * Serializable record of four texts: a placeholder plus an empty-state title, body and button
 * label.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Filter(
    val placeholder: String,
    val emptyStateTitle: String,
    val emptyStateBody: String,
    val emptyStateButtonLabel: String
)
