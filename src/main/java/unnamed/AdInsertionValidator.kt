package unnamed

/**
 * Checks one entered form value against whether the field is required and against its rules.
 */
interface AdInsertionValidator {
    /**
     * Returns null when the value passes, else the result that carries the failing rule's message.
     */
    fun validate(value: FieldValue?, required: Boolean, rules: List<FormValidationRuleModel>): ValidationResult?
}
