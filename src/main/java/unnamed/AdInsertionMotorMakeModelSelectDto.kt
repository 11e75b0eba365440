/*
 * Serializable form input for choosing a motor make and model from grouped makes; isInactive may
 * be left out of the payload and then decodes as false.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionMotorMakeModelSelectDto(
   val adinComponentType: String,
   val id: String,
   val label: String,
   val fieldKey: String,
   val makeGroups: List<MotorMakeGroupDto>,
   val isInactive: Boolean = false,
   val validationRules: List<ValidationRuleDto>
) : AdInsertionFormInputComponent
