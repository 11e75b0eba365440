/*
 * Search-bar header DTO with a title, serialized under the name "ResultListTopHeaderWithTitle"
 * when SearchBarDto values are encoded polymorphically.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ResultListTopHeaderWithTitle")
data class WithTitleDto(
    val topHeaderType: String,
    val selectedFiltersLabel: String?,
    val title: String
) : SearchBarDto
