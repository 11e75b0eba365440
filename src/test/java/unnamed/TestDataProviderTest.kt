/*
 * Pins down the random test-data helpers of TestDataProvider. pickRandomInt narrows the fallback
 * IntRange by the first NumberRangeFormValidationRuleModel in the rule list, filling a missing
 * bound from the fallback. parseDate and pickRandomElement give null for unparsable, null or empty
 * input. Fixed seeds make each draw repeatable.
 */
package unnamed

import java.math.BigDecimal
import java.time.LocalDate
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TestDataProviderTest {

    @Test
    fun aRandomNumberKeepsInsideTheFirstRangeRuleRoundedInward() {
        val rules = listOf(
            RequiredFormValidationRuleModel("required"),
            NumberRangeFormValidationRuleModel("range", BigDecimal("2.1"), BigDecimal("3.9")),
            NumberRangeFormValidationRuleModel("other range", BigDecimal("50"), BigDecimal("60")),
        )
        // 2.1 rounds up to 3 and 3.9 down to 3, so 3 is the only allowed value for every seed; the
        // 50..60 rule holds no 3, which shows only the first range rule counts.
        repeat(20) { seed -> assertEquals(3, TestDataProvider.pickRandomInt(rules, IntRange(1, 9999), Random(seed))) }
    }

    @Test
    fun aMissingBoundComesFromTheGivenRangeAndAnEmptyRangeCollapsesToItsMinimum() {
        val onlyMax = listOf(NumberRangeFormValidationRuleModel("range", null, BigDecimal("7")))
        // The missing minimum comes from the fallback 7, so with maximum 7 the range holds only 7.
        assertEquals(7, TestDataProvider.pickRandomInt(onlyMax, IntRange(7, 100), Random(1)))
        val maxBelowMin = listOf(NumberRangeFormValidationRuleModel("range", BigDecimal("9"), BigDecimal("4")))
        // A minimum of 9 above a maximum of 4 gives the minimum, not an error.
        assertEquals(9, TestDataProvider.pickRandomInt(maxBelowMin, IntRange(1, 9999), Random(1)))
        // With no rules the fallback range applies, here the single value 5.
        assertEquals(5, TestDataProvider.pickRandomInt(emptyList<Any>(), IntRange(5, 5), Random(1)))
    }

    @Test
    fun onlyAnIsoDateParsesAndAnEmptyListGivesNoElement() {
        assertEquals(LocalDate.of(2024, 2, 29), TestDataProvider.parseDate("2024-02-29"))
        // The same day in dotted form is not ISO and gives null instead of throwing.
        assertNull(TestDataProvider.parseDate("29.02.2024"))
        assertNull(TestDataProvider.parseDate(null))
        assertNull(TestDataProvider.pickRandomElement(arrayListOf<Any>(), Random(1)))
    }
}
