/*
 * Checks whether a time of day lies within a from-to range of HH:mm strings, with both ends
 * included.
 */
package at.syrodor.models.addetail.viewmodel

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class TimeRange(val from: String?, val to: String?): Serializable {
    /**
     * Parses and formats in Vienna time, so the current clock matches the stored strings.
     */
    private val format = SimpleDateFormat("HH:mm", Locale.GERMANY).apply {
        timeZone = TimeZone.getTimeZone("Europe/Vienna")
    }

    fun containsCurrentTime(): Boolean {
        return containsTime(format.format(Date()))
    }

    /**
     * Times compare on the same day, so 22:00-02:00 never matches; a null bound or parse error
     * gives false.
     */
    fun containsTime(time: String): Boolean {
        return try {
            if (from == null || to == null) {
                return false
            }
            val startDate = format.parse(from)
            val endDate = format.parse(to)
            val currentDate = format.parse(time)!!
            (currentDate >= startDate!! && currentDate <= endDate!!)
        } catch (e: Exception) {
            false
        }
    }

    override fun toString(): String = "$from-$to"
}
