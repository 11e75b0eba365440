package unnamed

import kotlinx.serialization.Serializable

/**
 * Either bound may be null, meaning that side of the length is unchecked.
 */
@Serializable
data class LengthDto(
    val min: Int?,
    val max: Int?,
    val minLengthErrorMessage: String?,
    val maxLengthErrorMessage: String?,
) : ValidationRuleDto()
