/*
 * Wire form of a segmented single-choice field with its options. isRequired falls back to false
 * when the input omits it.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SegmentedSingleSelectFormComponentDto(
    val formElementType: String,
    val id: String,
    val dependenciesTo: List<FormFieldDependencyDto>?,
    val label: String,
    val fieldKey: String,
    val options: List<FormSelectOptionDto>,
    val isRequired: Boolean = false,
    val isInactive: Boolean?,
    val validationRules: List<Rule?>
) : FormElement
