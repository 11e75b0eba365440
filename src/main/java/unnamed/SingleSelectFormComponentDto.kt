/*
 * Serializable form element for a single-choice field, tagged in polymorphic JSON by its
 * SerialName; isRequired and isInactive default to false when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SingleSelectFormComponent")
data class SingleSelectFormComponentDto(
    val formElementType: String,
    val id: String,
    val dependenciesTo: List<FormFieldDependencyDto>?,
    val label: String,
    val fieldKey: String,
    val optionGroups: List<OptionGroup2>,
    val filter: SelectFormComponentSearchFieldDto?,
    val isRequired: Boolean = false,
    val isInactive: Boolean = false,
    val validationRules: List<Rule?>,
) : FormElement
