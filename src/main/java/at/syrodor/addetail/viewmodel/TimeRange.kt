/*
 * Checks whether a clock time lies within an HH:mm range, using one formatter with a German locale
 * and the Vienna time zone.
 */
package at.syrodor.addetail.viewmodel

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class TimeRange(
    val from: String?,
    val to: String?
) :
    Serializable {
    /**
     * This single instance both formats the current time and parses the bounds, so all compared
     * values share one zone.
     */
    private val format = SimpleDateFormat("HH:mm", Locale.GERMANY).apply {
        timeZone = TimeZone.getTimeZone("Europe/Vienna")
    }

    fun containsCurrentTime(): Boolean {
        val now = format.format(Date())
        return containsTime(now)
    }

    fun containsTime(time: String): Boolean {
        try {
            if (from != null && to != null) {
                val startOfRange = format.parse(from)
                val endOfRange = format.parse(to)
                val currentTime = format.parse(time)
                // Both bounds are inclusive, so 08:00 to 17:00 contains both 08:00 and 17:00.
                return currentTime.compareTo(startOfRange) >= 0 && currentTime.compareTo(endOfRange) <= 0
            }
        } catch (ignore: Exception) {
            // ignore, non-parseable time format
        }
        // Reached when either bound is null or any of the strings fails to parse.
        return false
    }

    override fun toString(): String {
        // Renders as, for example, 08:00-17:00, and a null bound prints as null.
        return "$from-$to"
    }
}
