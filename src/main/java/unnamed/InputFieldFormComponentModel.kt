/*
 * Form model of a single text input field, carrying its key, content type, display texts, length
 * and decimal limits, state flags and validation rules. dependencies() returns the same list that
 * the FormComponentModel override exposes.
 */
package unnamed

import at.syrodor.models_new.aza.InputFieldContentTypeModel

data class InputFieldFormComponentModel(
    override val id: String,
    override val dependenciesTo: List<FormFieldDependencyModel>,
    val label: String,
    val fieldKey: String,
    val contentType: InputFieldContentTypeModel,
    val placeholder: String?,
    val inputPrefix: String?,
    val inputPrefixIcon: ImageModel?,
    val inputSuffix: String?,
    val supportingText: String?,
    val maxLength: Int?,
    val decimalMaxFractionDigits: Int?,
    val isInactive: Boolean,
    val isRequired: Boolean,
    val validationRules: List<FormValidationRuleModel>,
) : FormComponentModel {
    fun dependencies(): List<FormFieldDependencyModel> = dependenciesTo
}
