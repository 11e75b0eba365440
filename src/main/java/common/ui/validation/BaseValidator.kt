package common.ui.validation

import unnamed.EmailRule
import unnamed.EntityValidator
import unnamed.NotEmptyRule
import unnamed.ValidationError
import unnamed.ValidationRule

/**
 * The login forms' validators' base (the change and forgotten password forms', the registration's): each property of [entity] gets its rules in the order that they are
 * written, and the checks run on the built [EntityValidator], which reads the values at each [validate] and
 * reports each property's first failing rule.
 */
abstract class BaseValidator<T>(entity: T) {

    private val validator = EntityValidator(entity)

    /** A property of the entity, checked as its text. */
    fun property(value: (T) -> Any?): Rules = Rules(validator.forField { value(it)?.toString() }.ruleSet)

    class Rules(private val ruleSet: EntityValidator.RuleSet) {

        fun rules(init: Rules.() -> Unit) = init()

        fun required(error: ValidationError) {
            ruleSet.rules += NotEmptyRule(error)
        }

        fun minLength(length: Int, error: ValidationError) {
            ruleSet.rules += object : ValidationRule(error) {
                override fun isValid(value: String?): Boolean = value.orEmpty().length >= length
            }
        }

        /** The value equals [other]. */
        fun equalTo(other: Any?, error: ValidationError) {
            ruleSet.rules += object : ValidationRule(error) {
                override fun isValid(value: String?): Boolean = value.orEmpty() == other?.toString().orEmpty()
            }
        }

        fun validEmail(error: ValidationError) {
            ruleSet.rules += EmailRule(error)
        }

        /** A checked box: the property is true. */
        fun isTrue(error: ValidationError) {
            ruleSet.rules += object : ValidationRule(error) {
                override fun isValid(value: String?): Boolean = value == true.toString()
            }
        }
    }

    /** The errors of the invalid properties; with [all] false the check stops at the first one. */
    fun validate(all: Boolean): List<ValidationError> = validator.validate(all)

    fun hasErrors(): Boolean = validate(false).isNotEmpty()
}
