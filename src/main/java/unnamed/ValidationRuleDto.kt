/*
 * Serializable validation rule whose only field is a nullable maximum length.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ValidationRuleDto(val maxLength: Int?)
