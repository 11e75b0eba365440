/*
 * Serializable description of a text area form element with fourteen properties, compared, hashed
 * and printed field by field in declaration order.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name TextAreaFormComponent replaces the class name, so it is the type value matched
 * when decoding polymorphically. isInactive is the only property with a default: under default
 * Json settings it may be missing and then decodes as false, while every other property, nullable
 * ones included, must be present. validationRules is required but may hold null entries.
 */
@Serializable
@SerialName("TextAreaFormComponent")
class TextAreaFormComponentDto(
    val formElementType: String,
    val id: String,
    val dependenciesTo: List<FormFieldDependencyDto>?,
    val label: String,
    val fieldKey: String,
    val placeholderText: String?,
    val value: String?,
    val supportingText: String?,
    val isRequired: Boolean,
    val maxCharacterCount: Int?,
    val isInactive: Boolean = false,
    val numberOfLines: Int,
    val showCharacterCounter: Boolean,
    val validationRules: List<Rule?>,
) : FormElement {
    /**
     * Checks all fourteen properties and returns false at the first mismatch, so two components
     * are equal only when every property matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextAreaFormComponentDto) return false

        if (formElementType != other.formElementType) return false
        if (id != other.id) return false
        if (dependenciesTo != other.dependenciesTo) return false
        if (label != other.label) return false
        if (fieldKey != other.fieldKey) return false
        if (placeholderText != other.placeholderText) return false
        if (value != other.value) return false
        if (supportingText != other.supportingText) return false
        if (isRequired != other.isRequired) return false
        if (maxCharacterCount != other.maxCharacterCount) return false
        if (isInactive != other.isInactive) return false
        if (numberOfLines != other.numberOfLines) return false
        if (showCharacterCounter != other.showCharacterCounter) return false
        if (validationRules != other.validationRules) return false

        return true
    }

    override fun hashCode(): Int {
        var result = formElementType.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (dependenciesTo?.hashCode() ?: 0)
        result = 31 * result + label.hashCode()
        result = 31 * result + fieldKey.hashCode()
        result = 31 * result + (placeholderText?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (supportingText?.hashCode() ?: 0)
        // Boolean hashCode is 1231 for true and 1237 for false.
        result = 31 * result + isRequired.hashCode()
        result = 31 * result + (maxCharacterCount?.hashCode() ?: 0)
        result = 31 * result + isInactive.hashCode()
        // numberOfLines is added as its own Int value, which is the same as its hashCode.
        result = 31 * result + numberOfLines
        result = 31 * result + showCharacterCounter.hashCode()
        result = 31 * result + validationRules.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextAreaFormComponentDto(" +
            "formElementType=$formElementType, " +
            "id=$id, " +
            "dependenciesTo=$dependenciesTo, " +
            "label=$label, " +
            "fieldKey=$fieldKey, " +
            "placeholderText=$placeholderText, " +
            "value=$value, " +
            "supportingText=$supportingText, " +
            "isRequired=$isRequired, " +
            "maxCharacterCount=$maxCharacterCount, " +
            "isInactive=$isInactive, " +
            "numberOfLines=$numberOfLines, " +
            "showCharacterCounter=$showCharacterCounter, " +
            "validationRules=$validationRules)"
    }
}
