package unnamed

import kotlinx.serialization.json.c

/**
 * Submit result holding the returned form data and an optional action to run automatically.
 */
@SerializableModel
data class AdInsertionFormSubmitResponseDto(
    val formData: c,
    val autoExecuteAction: NavigationAction?,
)
