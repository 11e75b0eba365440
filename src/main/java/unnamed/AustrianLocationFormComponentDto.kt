/*
 * Serializable Austrian location form element with label, field key, validation rules and search
 * field; isRequired defaults to false when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AustrianLocationFormComponentDto(
    val formElementType: String,
    val id: String,
    val dependenciesTo: MutableList<String>?,
    val label: String,
    val fieldKey: String,
    val isRequired: Boolean = false,
    val validationRules: MutableList<String>,
    val searchField: AdInsertionAustriaLocationSearchFieldDto,
) : FormElement
