package unnamed

import kotlinx.serialization.Serializable

/**
 * Represents a multi-select result of a specific field.
 *
 * @param fieldKey The key of the field.
 * @param values List of the selected values of the field.
 */
@Serializable
data class AdInsertionMultiSelectResult(
    val fieldKey: String,
    val values: List<String>
)
