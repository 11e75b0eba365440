package unnamed

import at.syrodor.dto.aza.FormInputComponentDto.DateFormComponentDto.DateGranularityDtoType
import kotlinx.serialization.Serializable

/**
 * Date input component; granularity decides which date parts the user enters, dependenciesTo may
 * be null.
 */
@Serializable
public data class DateFormComponentDto(
    val formElementType: String,
    val id: String,
    val dependenciesTo: List<DependencyDto>?,
    val label: String,
    val isRequired: Boolean,
    val granularity: DateGranularityDtoType,
    val fieldKey: String,
    val validationRules: List<ValidationRuleDto>
) : FormElementDto
