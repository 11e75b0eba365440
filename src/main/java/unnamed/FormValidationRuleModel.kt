package unnamed

/**
 * A validation rule of a form field; errorMessage is shown when the value breaks it.
 */
interface FormValidationRuleModel {
    val errorMessage: String
}
