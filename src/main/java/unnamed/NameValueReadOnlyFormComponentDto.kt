/*
 * Serializable form element with type, id, field key, name and an optional dependency list.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NameValueReadOnlyFormComponentDto(
    val formElementType: String,
    val id: String,
    val dependenciesTo: List<FormFieldDependencyDto>?,
    val fieldKey: String,
    val name: String,
) : FormElement
