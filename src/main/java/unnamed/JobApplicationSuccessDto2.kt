package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Widgets are kept as raw JSON elements; each entry is mapped to its widget type after decoding.
 */
@Serializable
data class JobApplicationSuccessDto2(
    val widgets: List<JsonElement>
)
