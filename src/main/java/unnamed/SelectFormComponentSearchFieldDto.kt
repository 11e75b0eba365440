/*
 * Serializable search field data: placeholder text plus an empty-state DTO.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class SelectFormComponentSearchFieldDto(
    public val placeholder: String,
    public val emptyState: SelectFormComponentEmptyStateDto,
)
