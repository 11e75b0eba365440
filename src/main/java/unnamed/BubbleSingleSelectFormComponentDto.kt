/*
 * Holds one single-choice form field for kotlinx serialization, with its options, label, field
 * key, dependencies and rules; isRequired becomes false when the input omits it.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BubbleSingleSelectFormComponentDto(
    val formElementType: String,
    val id: String,
    val dependenciesTo: List<String>?,
    val label: String,
    val fieldKey: String,
    val options: List<FormSelectOptionDto>,
    val isRequired: Boolean = false,
    val isInactive: Boolean?,
    val validationRules: List<String>,
) : FormElement
