/*
 * Value object for the configuration of a text input field. Equality, hash and text form all cover
 * the eleven properties in declaration order, so equal fields hash alike. The optional limits,
 * regex and messages may be null, and a null adds 0 to the hash.
 */
package unnamed

class TextFieldModel(
    val title: String,
    val prefilledValue: String?,
    val fieldId: String,
    val placeholder: String?,
    val isNumberKeyboard: Boolean,
    val required: Boolean,
    val minLength: Int?,
    val minLengthMessage: String?,
    val maxLength: Int?,
    val regex: String?,
    val regexMessage: String?,
) : AttributeModel() {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // Every property is compared, including both flags and the optional limits, so two
            // fields that differ only in a message are unequal.
            return (other is TextFieldModel) && title == other.title && prefilledValue == other.prefilledValue && fieldId == other.fieldId && placeholder == other.placeholder && isNumberKeyboard == other.isNumberKeyboard && required == other.required && minLength == other.minLength && minLengthMessage == other.minLengthMessage && maxLength == other.maxLength && regex == other.regex && regexMessage == other.regexMessage
        }
        return true
    }

    override fun hashCode(): Int {
        val titleHash = title.hashCode() * 31
        val prefilledValue = this.prefilledValue
        val fieldIdHash = ((titleHash + (prefilledValue?.hashCode() ?: 0)) * 31 + fieldId.hashCode()) * 31
        val placeholder = this.placeholder
        // A Boolean hashes to a fixed constant, 1231 for true and 1237 for false, so each flag
        // shifts the total by a known amount.
        val flagsHash = (((fieldIdHash + (placeholder?.hashCode() ?: 0)) * 31 + isNumberKeyboard.hashCode()) * 31 + required.hashCode()) * 31
        // A null minLength and a minLength of 0 both add 0 here. Equals still tells them apart,
        // which hashing permits.
        var result = (flagsHash + (minLength?.hashCode() ?: 0)) * 31
        result = (result + (minLengthMessage?.hashCode() ?: 0)) * 31
        result = (result + (maxLength?.hashCode() ?: 0)) * 31
        result = (result + (regex?.hashCode() ?: 0)) * 31
        return result + (regexMessage?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Prints the properties in declaration order and shows absent optional values as null.
        val builder = StringBuilder("TextFieldModel(title=")
        builder.append(title)
        builder.append(", prefilledValue=")
        builder.append(prefilledValue)
        builder.append(", fieldId=")
        builder.append(fieldId)
        builder.append(", placeholder=")
        builder.append(placeholder)
        builder.append(", isNumberKeyboard=")
        builder.append(isNumberKeyboard)
        builder.append(", required=")
        builder.append(required)
        builder.append(", minLength=")
        builder.append(minLength)
        builder.append(", minLengthMessage=")
        builder.append(minLengthMessage)
        builder.append(", maxLength=")
        builder.append(maxLength)
        builder.append(", regex=")
        builder.append(regex)
        builder.append(", regexMessage=")
        builder.append(regexMessage)
        builder.append(")")
        return builder.toString()
    }
}
