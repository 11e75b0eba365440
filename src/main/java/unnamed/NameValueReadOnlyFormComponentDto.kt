package unnamed

import kotlinx.serialization.Serializable

/**
 * A null dependenciesTo and an empty list compare unequal.
 */
@Serializable
data class NameValueReadOnlyFormComponentDto(
    override val formElementType: String,
    override val id: String,
    override val dependenciesTo: List<String>?,
    val fieldKey: String,
    val name: String,
) : FormElement
