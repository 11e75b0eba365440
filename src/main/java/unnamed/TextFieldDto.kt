/*
 * Serializable text field element of a contact data form, registered under the serial name
 * "textfield". It has a title, an optional prefilled value, a field id, an optional placeholder
 * and keyboard, and a list of validation rules that may contain nulls. Equality and hashing are
 * written by hand over all six fields.
 */
package unnamed

import at.syrodor.dto.jobapplication.ValidationRuleDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("textfield")
public class TextFieldDto(
    public val title: String,
    public val prefilledValue: String?,
    public val fieldId: String,
    public val placeholder: String?,
    public val keyboard: String?,
    public val validationRules: List<ValidationRuleDto?>,
) : ContactDataFormElementDto() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is TextFieldDto) {
            return false
        } else if (title != other.title) {
            return false
        } else if (prefilledValue != other.prefilledValue) {
            return false
        } else if (fieldId != other.fieldId) {
            return false
        } else if (placeholder != other.placeholder) {
            return false
        } else if (keyboard != other.keyboard) {
            return false
        } else if (validationRules != other.validationRules) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with the factor 31, and null fields add 0. The
        // final result equals the chain ((((title*31 + prefill)*31 + id)*31 + placeholder)*31 +
        // keyboard)*31 + rules.
        val h = ((title.hashCode() * 31 + (prefilledValue?.hashCode() ?: 0)) * 31 + fieldId.hashCode()) * 31
        val h2 = ((h + (placeholder?.hashCode() ?: 0)) * 31 + (keyboard?.hashCode() ?: 0)) * 31

        // The list hash depends on the order of the rules and on each rule's hash, and a null rule
        // counts as 0.
        return h2 + validationRules.hashCode()
    }

    override fun toString(): String =
        "TextFieldDto(title=$title, prefilledValue=$prefilledValue, fieldId=$fieldId, placeholder=$placeholder, " +
            "keyboard=$keyboard, validationRules=$validationRules)"
}
