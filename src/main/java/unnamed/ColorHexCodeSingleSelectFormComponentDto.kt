package unnamed

import kotlinx.serialization.Serializable

/**
 * Form element with one colour choice among groups of colour options; isRequired and isInactive
 * default to false when absent.
 */
@Serializable
data class ColorHexCodeSingleSelectFormComponentDto(
    val formElementType: String,
    val id: String,
    val dependenciesTo: List<String>?,
    val label: String,
    val fieldKey: String,
    val optionGroups: List<ColorHexCodeSelectOptionGroupDto>,
    val isRequired: Boolean = false,
    val isInactive: Boolean = false,
    val validationRules: List<String>,
) : FormElement
