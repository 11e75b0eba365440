/*
 * Formats message timestamps as short labels relative to the current day. The HTML variant takes
 * now from the injected TimeProvider and builds a bold today, yesterday or month-and-day prefix
 * followed by the HH:mm time. The plain variant compares against the device clock and returns only
 * the time for today, or only the month and day otherwise. Both formatters are built once per
 * instance with the default locale.
 */
package com.oblera.domain.messaging.ui.utils

import android.content.Context
import com.oblera.domain.messaging.base.time.SystemTimeProvider
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Formats the display of elapsed time for the messaging system.
 */
class UiElapsedTimeDisplay @JvmOverloads constructor(private val context: Context, private val timeProvider: TimeProvider = SystemTimeProvider()) : MessagingElapsedTimeDisplay {

    companion object {
        const val HH_MM_DATE_FORMAT = "HH:mm"
        const val MONTH_AND_DAY_PATTERN = "\\W?[Yy]+\\W?"

        /**
         * Starts from the locale's short date pattern and deletes the year field together with one
         * adjacent non-word separator on each side, so a pattern such as M/d/yy becomes M/d.
         */
        private fun getShortDateInstanceWithoutYears(locale: Locale): DateFormat {
            val format = DateFormat.getDateInstance(DateFormat.SHORT, locale)
            (format as SimpleDateFormat).applyPattern(format.toPattern().replace(MONTH_AND_DAY_PATTERN.toRegex(), ""))
            return format
        }
    }

    private val hourAndMinuteFormat: SimpleDateFormat = SimpleDateFormat(HH_MM_DATE_FORMAT, Locale.getDefault())
    private val monthAndDayFormat: DateFormat = getShortDateInstanceWithoutYears(Locale.getDefault())

    private fun getHourAndMinuteString(date: Date): String {
        return hourAndMinuteFormat.format(date)
    }

    private fun getMonthAndDay(date: Date): String {
        return monthAndDayFormat.format(date)
    }

    override fun elapsedTimeToHTMLString(messageDate: Date): String {
        // Returned unchanged if an ArithmeticException is raised while comparing the dates.
        var elapsedTimeAsString = " -- "
        try {
            val now = Date(timeProvider.getTime())
            val todayCalendar = Calendar.getInstance()
            todayCalendar.time = now
            val messageDateCalendar = Calendar.getInstance()
            messageDateCalendar.time = messageDate

            // Both day of year and year must match, since day 45 of two different years would
            // otherwise compare equal.
            if (todayCalendar.get(Calendar.DAY_OF_YEAR) == messageDateCalendar.get(Calendar.DAY_OF_YEAR)
                && todayCalendar.get(Calendar.YEAR) == messageDateCalendar.get(Calendar.YEAR)
            ) {
                elapsedTimeAsString =
                    "<b>" + context.getString(R.string.mc_ui_timedisplay_today) + ", </b>" + getHourAndMinuteString(messageDate)
            } else {
                val previousDayLimit = Calendar.getInstance()
                previousDayLimit.time = now
                // Subtracting one day through Calendar rolls across year boundaries, so on 1
                // January a message from 31 December of the previous year still counts as
                // yesterday.
                previousDayLimit.add(Calendar.DATE, -1)
                if (previousDayLimit.get(Calendar.DAY_OF_YEAR) == messageDateCalendar.get(Calendar.DAY_OF_YEAR)
                    && previousDayLimit.get(Calendar.YEAR) == messageDateCalendar.get(Calendar.YEAR)
                ) {
                    elapsedTimeAsString =
                        "<b>" + context.getString(R.string.mc_ui_timedisplay_yesterday) + ", </b>" + getHourAndMinuteString(messageDate)
                } else {
                    elapsedTimeAsString = "<b>" + getMonthAndDay(messageDate) + "</b> - " + getHourAndMinuteString(messageDate)
                }
            }
        } catch (ignored: ArithmeticException) {
            // stay with default message date
        }

        return elapsedTimeAsString
    }

    override fun elapsedTimeToString(date: Date?): String {
        // A null date yields an empty string.
        var elapsedTimeAsString = ""
        if (date != null) {
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Takes the current moment from the system clock, not from timeProvider.
            val todayCalendar = Calendar.getInstance()

            if (calendar.get(Calendar.DAY_OF_YEAR) == todayCalendar.get(Calendar.DAY_OF_YEAR)
                &&
                todayCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
            ) {
                elapsedTimeAsString = getHourAndMinuteString(date)
            } else {
                elapsedTimeAsString = getMonthAndDay(date)
            }
        }
        return elapsedTimeAsString
    }
}
