package unnamed

import kotlinx.serialization.Serializable

/**
 * Date input component; granularity decides which date parts the user enters, dependenciesTo may
 * be null.
 */
@Serializable
public data class DateFormComponentDto(
    val formElementType: String,
    val id: String,
    val dependenciesTo: List<FormFieldDependencyDto>?,
    val label: String,
    val isRequired: Boolean,
    val granularity: DateGranularityDtoType,
    val fieldKey: String,
    val validationRules: List<Rule?>
) : FormElement {
    /** Which date parts the user enters, as sent by the server. */
    @Serializable
    enum class DateGranularityDtoType {
        DAY,
        MONTH
    }
}
