/*
 * Checks whether a given day is the current weekday in the Europe/Vienna time zone.
 */
package at.syrodor.models.addetail.viewmodel

import at.syrodor.addetail.viewmodel.DayOfWeek
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * Maps today's English long day name, uppercased, to a DayOfWeek. For example, on a Vienna Tuesday
 * "TUESDAY" gives DayOfWeek.TUESDAY. An unmatched name yields null, which never equals the
 * non-null argument.
 */
fun isCurrentDayOfWeek(week: DayOfWeek): Boolean = week == GregorianCalendar(TimeZone.getTimeZone("Europe/Vienna")).getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)?.uppercase(Locale.GERMANY)?.let {
    when (it) {
        "MONDAY" -> DayOfWeek.MONDAY
        "TUESDAY" -> DayOfWeek.TUESDAY
        "WEDNESDAY" -> DayOfWeek.WEDNESDAY
        "THURSDAY" -> DayOfWeek.THURSDAY
        "FRIDAY" -> DayOfWeek.FRIDAY
        "SATURDAY" -> DayOfWeek.SATURDAY
        "SUNDAY" -> DayOfWeek.SUNDAY
        else -> null
    }
}
