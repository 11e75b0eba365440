package unnamed

import kotlinx.serialization.Serializable

/**
 * One validation failure; subFieldKey is null when the error targets the whole field.
 */
@Serializable
public data class ValidationErrorItemDto(
    public val fieldKey: String,
    public val message: String,
    public val subFieldKey: String?,
)
