/*
 * Serializable form-element DTO holding an engine-power field's id, label, key, optional
 * dependencies and validation rules.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class EnginePowerInputFieldFormComponentDto(
    val formElementType: String,
    val id: String,
    val dependenciesTo: List<FormFieldDependencyDto>?,
    val label: String,
    val fieldKey: String,
    val validationRules: List<Rule?>
) : FormElement
