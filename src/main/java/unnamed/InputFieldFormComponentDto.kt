/*
 * Describes one input-field form element read through kotlinx serialization: label, key, content
 * type, prefix and suffix decoration, length and fraction-digit limits, inactive and required
 * flags, and validation rules. When FormElement is serialized polymorphically, the serial name
 * "InputFieldFormComponent" identifies it. Only contentType and isInactive have defaults, TEXT and
 * false, so only those two may be missing from input. Every other property, nullable or not, must
 * be present.
 */
package unnamed

import at.syrodor.dto.aza.InputFieldContentTypeDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("InputFieldFormComponent")
public data class InputFieldFormComponentDto(
    public val formElementType: String,
    public val id: String,
    public val dependenciesTo: List<FormFieldDependencyDto>?,
    public val label: String,
    public val fieldKey: String,
    public val contentType: InputFieldContentTypeDto = InputFieldContentTypeDto.TEXT,
    public val placeholder: String?,
    public val inputPrefix: String?,
    public val inputPrefixIcon: ImageDto?,
    public val inputSuffix: String?,
    public val supportingText: String?,
    public val maxLength: Int?,
    public val decimalMaxFractionDigits: Int?,
    public val isInactive: Boolean = false,
    public val isRequired: Boolean,
    public val validationRules: List<Rule?>,
) : FormElement {
    /**
     * Prints every constructor property in declaration order, in the same shape a data class would
     * produce. A property added to the constructor must be appended here too, or it will be
     * missing from the output.
     */
    override fun toString(): String =
        StringBuilder("InputFieldFormComponentDto(formElementType=")
            .append(formElementType)
            .append(", id=")
            .append(id)
            .append(", dependenciesTo=").append(dependenciesTo)
            .append(", label=")
            .append(label)
            .append(", fieldKey=")
            .append(fieldKey)
            .append(", contentType=")
            .append(contentType)
            .append(", placeholder=")
            .append(placeholder)
            .append(", inputPrefix=")
            .append(inputPrefix)
            .append(", inputPrefixIcon=")
            .append(inputPrefixIcon)
            .append(", inputSuffix=")
            .append(inputSuffix)
            .append(", supportingText=")
            .append(supportingText)
            .append(", maxLength=")
            .append(maxLength)
            .append(", decimalMaxFractionDigits=")
            .append(decimalMaxFractionDigits)
            .append(", isInactive=")
            .append(isInactive)
            .append(", isRequired=")
            .append(isRequired)
            .append(", validationRules=")
            .append(validationRules)
            .append(")")
            .toString()
}
