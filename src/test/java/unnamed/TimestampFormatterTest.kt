/*
 * Checks that formatTimestamp writes a time from today as "Heute, HH:mm Uhr" and a time from
 * another day as "dd.MM. - HH:mm Uhr", both in the default time zone.
 */
package unnamed

import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystem

@RunWith(RobolectricTestRunner::class)
class TimestampFormatterTest {
    @Test
    fun todayShowsTheTimeAndOtherDaysTheDate() {
        // the framework's clock under Robolectric
        val today = Calendar.getInstance(TimeZone.getDefault()).apply {
            // Seeding from the shadow clock makes the date today's; only hour and minute are
            // changed.
            timeInMillis = ShadowSystem.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 5)
        }
        assertEquals("Heute, 09:05 Uhr", TimestampFormatter.formatTimestamp(today.timeInMillis))
        val earlier = Calendar.getInstance(TimeZone.getDefault()).apply {
            set(2020, Calendar.MARCH, 7, 18, 30)
        }
        assertEquals("07.03. - 18:30 Uhr", TimestampFormatter.formatTimestamp(earlier.timeInMillis))
    }
}
