/*
 * Maps full weekday names to enum values and gives each day a two-letter label.
 */
package at.syrodor.addetail.viewmodel

import java.util.Locale

enum class DayOfWeek {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY;

    /**
     * Labels are German abbreviations, e.g. WEDNESDAY gives MI.
     */
    val shortName: String get() =
    when(this) {
        MONDAY -> "MO"
        TUESDAY -> "DI"
        WEDNESDAY -> "MI"
        THURSDAY -> "DO"
        FRIDAY -> "FR"
        SATURDAY -> "SA"
        SUNDAY -> "SO"
    }

    companion object {
        fun fromString(s: String): DayOfWeek? {
            // Uppercasing first makes matching case-insensitive, so "monday" gives MONDAY;
            // abbreviations such as "MO" or unknown input return null.
            return when(s.uppercase(Locale.GERMANY)) {
                "MONDAY" -> MONDAY
                "THURSDAY" -> THURSDAY
                "SUNDAY" -> SUNDAY
                "SATURDAY" -> SATURDAY
                "TUESDAY" -> TUESDAY
                "WEDNESDAY" -> WEDNESDAY
                "FRIDAY" -> FRIDAY
                else -> null
            }
        }
    }
}
