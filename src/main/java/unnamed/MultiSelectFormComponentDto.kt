/*
 * Decodes a multi-select form element with grouped options and an optional filter; isRequired and
 * isInactive default to false when missing.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MultiSelectFormComponentDto(
    val formElementType: String,
    val id: String,
    val dependenciesTo: List<String>?,
    val label: String,
    val fieldKey: String,
    val optionGroups: List<OptionGroup2>,
    val filter: SelectFormComponentSearchFieldDto?,
    val isRequired: Boolean = false,
    val isInactive: Boolean = false
) : FormElement
