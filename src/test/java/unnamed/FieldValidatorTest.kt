/*
 * Exercises FieldValidator through the AdInsertionValidator interface. validate takes a field
 * value, a required flag and an ordered rule list, and returns a result whose message is null when
 * the value passes. The cases cover blank and empty values, number ranges, regex patterns, and
 * date bounds that are either fixed or relative to today.
 */
package unnamed

import java.math.BigDecimal
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FieldValidatorTest {
    private val validator: AdInsertionValidator = FieldValidator()

    /**
     * Returns only the message, so null means the value passed. required defaults to false.
     */
    private fun check(value: FieldValue?, vararg rules: FormValidationRuleModel, required: Boolean = false) =
        validator.validate(value, required, rules.toList())?.message

    @Test
    fun emptyValuesFailOnlyWhenRequiredOrARequiredRuleSpeaks() {
        val required = RequiredFormValidationRuleModel("Please fill in")
        val range = NumberRangeFormValidationRuleModel("Too big", null, BigDecimal.TEN)

        // A blank text fails with the required rule's message, even though the range rule is
        // listed first.
        assertEquals("Please fill in", check(TextModel2("  "), range, required))
        assertEquals("Please fill in", check(ListValue2(emptyList()), required))
        // A null value with only a range rule passes.
        assertNull(check(null, range))
        // A FieldsModel value yields ValidationResult(null, null) even when required is true.
        assertEquals(ValidationResult(null, null), validator.validate(FieldsModel(emptyMap()), true, listOf(range)))
    }

    @Test
    fun numberAndPatternRulesRunInOrderAndUnusableInputPasses() {
        val range = NumberRangeFormValidationRuleModel("Out of range", BigDecimal.ONE, BigDecimal.TEN)
        val digits = RegexFormValidationRuleModel("Digits only", "[0-9]+")

        // The first failing rule supplies the message. 11 is above 10, so the range rule fails
        // before the digits rule runs; when the digits rule leads, 5a fails it first.
        assertEquals("Out of range", check(TextModel2("11"), range, digits))
        assertEquals("Digits only", check(TextModel2("5a"), digits, range))
        // Text that is not a number passes a number range rule.
        assertNull(check(TextModel2("ten"), range))
        // A pattern that cannot compile, "[", lets the value pass.
        assertNull(check(TextModel2("7"), range, digits, RegexFormValidationRuleModel("bad", "[")))
    }

    @Test
    fun monthsAreCheckedAgainstFixedAndRelativeBounds() {
        val dateRange = DateRangeFormValidationRuleModel("Not in 2020", "2020-01-01", "2020-12-31")
        val relative = RelativeDateValidationRule("Between 3 and 12 months ago", 3, 12)
        // Builds the ISO date of the first day of the month n months before today.
        fun monthsAgo(n: Long) = TextModel2(LocalDate.now().minusMonths(n).withDayOfMonth(1).toString())

        assertNull(check(TextModel2("2020-06-15"), dateRange))
        assertEquals("Not in 2020", check(TextModel2("2021-01-01"), dateRange))
        // A text that is not an ISO date fails the fixed date range with the rule's message,
        // unlike the number rule above.
        assertEquals("Not in 2020", check(TextModel2("June 2020"), dateRange))
        // Both ends, 3 and 12 months ago, count as inside the relative range, while 2 and 13
        // months fall outside it.
        assertNull(check(monthsAgo(3), relative))
        assertNull(check(monthsAgo(12), relative))
        assertEquals("Between 3 and 12 months ago", check(monthsAgo(2), relative))
        assertEquals("Between 3 and 12 months ago", check(monthsAgo(13), relative))
    }
}
