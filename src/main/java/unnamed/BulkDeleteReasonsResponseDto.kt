/*
 * Serializable response carrying a nullable list of failed ad IDs as strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class BulkDeleteReasonsResponseDto(public val failedAdIds: List<String>?)
