/*
 * Serializable toggle form element, serialized under the name ToggleFormComponent; dependenciesTo
 * may be null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ToggleFormComponent")
data class ToggleFormComponentDto(
    val formElementType: String,
    val id: String,
    val dependenciesTo: List<FormFieldDependencyDto>?,
    val label: String,
    val fieldKey: String
) : FormElement
