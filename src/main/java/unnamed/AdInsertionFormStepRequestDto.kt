package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.c

/**
 * The form data is sent as one JSON element, not as typed fields.
 */
@Serializable
data class AdInsertionFormStepRequestDto(
    val formData: c
)
