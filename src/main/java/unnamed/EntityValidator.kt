package unnamed

import android.util.Patterns

/**
 * A failed check: the view that shows the error and the string resource of its message.
 */
data class ValidationError(val viewId: Int, val messageResId: Int)

/**
 * A check of one text field of a form; a failure is reported as [error].
 */
abstract class ValidationRule(val error: ValidationError) {
    abstract fun isValid(value: String?): Boolean
}

/** The field holds more than blanks. */
class NotEmptyRule(error: ValidationError) : ValidationRule(error) {
    override fun isValid(value: String?): Boolean = !value.isNullOrBlank()
}

/** A name: more than blanks. */
class NameRule(error: ValidationError) : ValidationRule(error) {
    override fun isValid(value: String?): Boolean = !value.isNullOrBlank()
}

/** An e-mail address; an empty field is left to a NotEmptyRule. */
class EmailRule(error: ValidationError) : ValidationRule(error) {
    override fun isValid(value: String?): Boolean =
        value.isNullOrEmpty() || Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches()
}

/** A phone number, which is required. */
class PhoneRule(error: ValidationError) : ValidationRule(error) {
    override fun isValid(value: String?): Boolean =
        !value.isNullOrBlank() && Patterns.PHONE.matcher(value.trim()).matches()
}

/**
 * Checks the fields of one form [entity] against the rules added to each field; the values are
 * read at each [validate], so later edits of the entity count.
 */
class EntityValidator<T>(val entity: T) {

    class RuleSet {
        val rules: MutableList<ValidationRule> = mutableListOf()
    }

    class Field<T>(val value: (T) -> String?) {
        val ruleSet = RuleSet()
    }

    private val fields = mutableListOf<Field<T>>()

    fun forField(value: (T) -> String?): Field<T> = Field(value).also { fields.add(it) }

    /**
     * The errors of the invalid fields in the order the fields were added, each field reporting
     * its first failing rule; with [all] false the check stops at the first invalid field.
     */
    fun validate(all: Boolean): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        for (field in fields) {
            val value = field.value(entity)
            val failed = field.ruleSet.rules.firstOrNull { !it.isValid(value) } ?: continue
            errors.add(failed.error)
            if (!all) break
        }
        return errors
    }
}
