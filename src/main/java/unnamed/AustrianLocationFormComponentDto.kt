package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable form element; isRequired defaults to false when the payload omits it.
 */
@Serializable
data class AustrianLocationFormComponentDto(
    override val formElementType: String,
    override val id: String,
    override val dependenciesTo: MutableList<String>?,
    override val label: String,
    override val fieldKey: String,
    override val isRequired: Boolean = false,
    val validationRules: MutableList<String>,
    val searchField: AdInsertionAustriaLocationSearchFieldDto,
) : FormElement
