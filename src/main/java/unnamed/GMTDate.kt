/*
 * Serializable GMT date split into calendar fields, ordered only by its timestamp.
 */
package unnamed

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import kotlinx.serialization.Serializable

@Serializable
internal data class GMTDate(
    val seconds: Int,
    val minutes: Int,
    val hours: Int,
    val dayOfWeek: WeekDay,
    val dayOfMonth: Int,
    val dayOfYear: Int,
    val month: Month,
    val year: Int,
    val timestamp: Long
) : Comparable<GMTDate> {
    /**
     * The calendar fields are ignored here, so two dates with equal timestamps compare as equal
     * even if their other fields differ.
     */
    override fun compareTo(other: GMTDate): Int = timestamp.compareTo(other.timestamp)

    companion object {
        init {
            dateFromTimestamp(0L)
        }
    }
}
