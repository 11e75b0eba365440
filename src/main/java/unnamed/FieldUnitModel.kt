/*
 * Holds the settings of one input field as a value: equality compares all six properties, with the
 * rule list compared element by element in order, and hashCode mixes the same properties so equal
 * models hash alike.
 */
package unnamed

import at.syrodor.models_new.aza.InputFieldContentTypeModel

class FieldUnitModel(
    val label: String,
    val inputSuffix: String?,
    val contentType: InputFieldContentTypeModel,
    val maxLength: Int?,
    val isRequired: Boolean,
    val validationRules: ArrayList<*>
) {

    override fun equals(other: Any?): Boolean {
        return this === other || other is FieldUnitModel &&
            label == other.label &&
            inputSuffix == other.inputSuffix &&
            contentType == other.contentType &&
            maxLength == other.maxLength &&
            isRequired == other.isRequired &&
            validationRules == other.validationRules
    }

    /**
     * Each step multiplies by 31 before adding the next property's hash, and a null suffix or
     * maxLength adds 0.
     */
    override fun hashCode(): Int =
        ((((label.hashCode() * 31 + (inputSuffix?.hashCode() ?: 0)) * 31 +
            contentType.hashCode()) * 31 + (maxLength?.hashCode() ?: 0)) * 31 +
            isRequired.hashCode()) * 31 + validationRules.hashCode()

    override fun toString(): String =
        "FreeAreaSizeInputModel(label=$label, inputSuffix=$inputSuffix, contentType=$contentType, " +
            "maxLength=$maxLength, isRequired=$isRequired, validationRules=$validationRules)"
}
