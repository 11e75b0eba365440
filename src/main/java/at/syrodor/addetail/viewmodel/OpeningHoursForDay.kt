/*
 * Serializable opening hours for one weekday, with a check for whether that weekday is today.
 */
package at.syrodor.addetail.viewmodel

import java.io.Serializable
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.LONG
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

data class OpeningHoursForDay(val day: DayOfWeek?, val timeRanges: List<TimeRange>?) : Serializable {

    fun isToday(): Boolean {
        // The weekday comes from Vienna time, not the device time zone, and its English long name
        // is passed to DayOfWeek.fromString.
        val calendar = GregorianCalendar(TimeZone.getTimeZone("Europe/Vienna"))
        val currentWeekDay = DayOfWeek.fromString(calendar.getDisplayName(DAY_OF_WEEK, LONG, Locale.ENGLISH))
        return this.day == currentWeekDay
    }
}
