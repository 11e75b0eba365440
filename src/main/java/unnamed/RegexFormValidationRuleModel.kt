/*
 * Form validation rule that pairs an error message with a regex pattern string.
 */
package unnamed

data class RegexFormValidationRuleModel(override val errorMessage: String, val regex: String) :
    FormValidationRuleModel
