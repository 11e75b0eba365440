/*
 * Serializable form element with label, field key, options, dependencies and validation rules.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * isRequired alone has a default, false, so serialized input may omit it.
 */
@Serializable
data class FreeAreaFormComponentDto(
    val formElementType: String,
    val id: String,
    val dependenciesTo: List<String>?,
    val label: String,
    val fieldKey: String,
    val options: List<String>,
    val isRequired: Boolean = false,
    val isInactive: Boolean?,
    val validationRules: List<String>,
) : FormElement
