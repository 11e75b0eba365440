/*
 * Polymorphic validation rule, tagged "length", with optional min and max bounds and a message for
 * each bound.
 */
package at.syrodor.dto.jobapplication

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("length")
data class LengthDto(
    val min: Int?,
    val max: Int?,
    val minLengthErrorMessage: String?,
    val maxLengthErrorMessage: String?,
) : ValidationRuleDto()
