package at.syrodor.models.addetail.viewmodel

import at.syrodor.addetail.viewmodel.DayOfWeek
import java.io.Serializable

/**
 * Opening hours for a single day.
 * [day] Can be null.
 * [timeRanges] Can be null. A single day may have multiple time ranges.
 */
data class OpeningHoursForDay(
    val day: DayOfWeek?,
    val timeRanges: List<TimeRange>?
) : Serializable {
    /**
     * False when day is null, so a day without a known weekday never counts as today.
     */
    val isToday: Boolean
        get() = day != null && isCurrentDayOfWeek(day)
}
