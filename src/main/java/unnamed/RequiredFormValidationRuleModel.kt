/*
 * Form validation rule variant whose only data is its error message.
 */
package unnamed

internal data class RequiredFormValidationRuleModel(
    override val errorMessage: String
) : FormValidationRuleModel
