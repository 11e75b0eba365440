/*
 * Checks whether the given weekday is the current day in the Europe/Vienna time zone. It takes the
 * calendar's long English day name, upper-cases it and maps it to DayOfWeek.
 */
package at.syrodor.models.addetail.viewmodel

import at.syrodor.addetail.viewmodel.DayOfWeek
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

fun isViennaToday(weekDay: DayOfWeek): Boolean {
    val viennaTimeZone = TimeZone.getTimeZone("Europe/Vienna")
    val viennaCalendar =
        GregorianCalendar(viennaTimeZone).getDisplayName(GregorianCalendar.DAY_OF_WEEK,
            GregorianCalendar.LONG,
            Locale.ENGLISH)

    // A null name or an unmatched one yields null, which never equals the non-null weekDay, so the
    // result is false.
    val currentWeekDay = viennaCalendar?.let {
        when (it.uppercase(Locale.GERMANY)) {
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

    return weekDay == currentWeekDay
}
