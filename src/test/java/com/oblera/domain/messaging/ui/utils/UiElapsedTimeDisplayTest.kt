/*
 * Formats message dates relative to a fixed now with UiElapsedTimeDisplay, and checks the labels
 * it produces.
 */
package com.oblera.domain.messaging.ui.utils

import com.oblera.domain.messaging.base.time.TimeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class UiElapsedTimeDisplayTest {
    /**
     * Builds a Date in the default time zone with seconds and milliseconds at zero, since clear()
     * first resets every field.
     */
    private fun date(year: Int, month: Int, day: Int, hour: Int, minute: Int): Date =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, minute) }.time

    private val now = date(2026, Calendar.MARCH, 1, 10, 0)
    private val display = UiElapsedTimeDisplay(RuntimeEnvironment.getApplication(), object : TimeProvider {
        override fun getTime() = now.time
    })

    @Test
    fun todayAndYesterdayAcrossAMonthAreNamedOtherDaysAndYearsGiveTheDate() {
        // The same day gives Today in bold plus the time.
        assertEquals("<b>Today, </b>08:05", display.elapsedTimeToHTMLString(date(2026, Calendar.MARCH, 1, 8, 5)))
        // The day before counts as Yesterday, even across a month boundary.
        assertEquals("<b>Yesterday, </b>23:30", display.elapsedTimeToHTMLString(date(2026, Calendar.FEBRUARY, 28, 23, 30)))
        val lastYear = display.elapsedTimeToHTMLString(date(2025, Calendar.MARCH, 1, 9, 0))
        // A date a year back gets a bold date part and the time after a dash. The date text
        // depends on the locale, so only the shape is checked.
        assertTrue(lastYear, lastYear.startsWith("<b>") && !lastYear.contains("Today") && lastYear.endsWith("</b> - 09:00"))
        // A null date gives an empty string.
        assertEquals("", display.elapsedTimeToString(null))
    }
}
