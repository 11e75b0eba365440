/*
 * Carries a form submission's raw JSON form data and an optional navigation action.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class AdInsertionFormSubmitResponseDto(
    val formData: JsonObject,
    val autoExecuteAction: NavigationAction?,
)
