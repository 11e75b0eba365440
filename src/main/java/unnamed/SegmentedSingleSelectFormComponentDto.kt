package unnamed

import kotlinx.serialization.Serializable

/**
 * isRequired defaults to false when absent; isInactive has no default and must be present,
 * although it may be null.
 */
@Serializable
data class SegmentedSingleSelectFormComponentDto(
    val formElementType: String,
    val id: String,
    val dependenciesTo: List<String>?,
    val label: String,
    val fieldKey: String,
    val options: List<String>,
    val isRequired: Boolean = false,
    val isInactive: Boolean?,
    val validationRules: List<String>
) : FormElement
