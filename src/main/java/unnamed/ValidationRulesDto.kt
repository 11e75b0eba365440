package unnamed

import kotlinx.serialization.Serializable

/**
 * Length limits of the report form's fields; a missing rule leaves its field unchecked.
 */
@Serializable
data class ValidationRulesDto(
    val firstName: ValidationRuleDto?,
    val lastName: ValidationRuleDto?,
    val message: ValidationRuleDto?
)
