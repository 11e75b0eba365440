package unnamed

import kotlinx.serialization.Serializable

/**
 * isInactive defaults to false when the field is missing from the payload.
 */
@Serializable
data class AdInsertionMotorMakeModelSelectDto(
   override val adinComponentType: String,
   override val id: String,
   override val label: String,
   override val fieldKey: String,
   val makeGroups: List<AdInsertionMakeGroupDto>,
   val isInactive: Boolean = false,
   val validationRules: List<AdInsertionObjection>
) : AdInsertionFormInputComponent
