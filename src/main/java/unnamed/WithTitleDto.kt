package unnamed

import kotlinx.serialization.Serializable

/**
 * A search bar variant that shows a title and an optional filter label.
 */
@Serializable
data class WithTitleDto(
    val topHeaderType: String,
    val selectedFiltersLabel: String?,
    val title: String
) : SearchBarDto
