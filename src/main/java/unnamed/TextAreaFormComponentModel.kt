/*
 * Describes a multi-line text-area form field: its key, label, texts, value, required and inactive
 * flags, character limit and counter, line count and validation rules.
 */
package unnamed

data class TextAreaFormComponentModel(
    override val id: String,
    override val dependenciesTo: List<FormFieldDependencyModel>,
    val fieldKey: String,
    val label: String,
    val placeholderText: String?,
    val value: String?,
    val supportingText: String?,
    val isRequired: Boolean,
    val maxCharacterCount: Int?,
    val isInactive: Boolean,
    val numberOfLines: Int,
    val showCharacterCounter: Boolean,
    val validationRules: List<FormValidationRuleModel>
) : FormComponentModel
