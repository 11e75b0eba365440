/*
 * Text input field carrying a placeholder, keyboard type and validation rules, keyed by fieldId.
 */
package at.syrodor.models.jobs.application

class TextFieldElementDto(override val title: String, val prefilledValue: String?, val fieldId: String,
    val placeholder: String?, val keyboardType: KeyboardType, val validationRules: List<ValidationRuleDto>) : FieldInfoDto(title)
