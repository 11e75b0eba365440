/*
 * Checks that an ISO date shows as MM/yyyy and that other text or null gives an empty string.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class YearMonthFormatterTest {
    @Test
    fun datesShowAsMonthAndYearAndAnythingElseAsNothing() {
        assertEquals("03/2024", YearMonthFormatter.formatYearMonth("2024-03-15"))
        assertEquals("", YearMonthFormatter.formatYearMonth("March 2024"))
        assertEquals("", YearMonthFormatter.formatYearMonth(null))
    }
}
