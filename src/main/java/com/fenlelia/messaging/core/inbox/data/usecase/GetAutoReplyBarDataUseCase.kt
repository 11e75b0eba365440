/*
 * Builds the state of the inbox auto-reply bar. When the flag is on, it loads the auto-reply
 * configuration and finds the timeframes for today's weekday. It passes the first timeframe's
 * start and end through dateParser.h, together with the configured timezone id and the device
 * timezone id. Any failure other than cancellation comes back as Result.failure.
 */
package com.fenlelia.messaging.core.inbox.data.usecase

import androidx.paging.v_2
import com.fenlelia.messaging.core.autoreply.data.model.AutoReplyScheduleType
import com.fenlelia.messaging.core.autoreply.data.usecase.GetAutoReplyConfigurationUseCase
import com.fenlelia.messaging.core.inbox.data.AutoReplyBarData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException

class GetAutoReplyBarDataUseCase internal constructor(
    private val configurationUseCase: GetAutoReplyConfigurationUseCase,
    private val dateParser: v_2,
    private val isEnabled: Boolean,
) {

    /**
     * Date.time is epoch millis, which SimpleDateFormat formats as a date in the device timezone;
     * "EEEE" with Locale.ENGLISH gives, for example, "Monday", which becomes the key "monday" into
     * daysOfTheWeek.
     */
    private val dayOfWeek: String
        get() = Calendar.getInstance()
        .time
        .run { SimpleDateFormat("EEEE", Locale.ENGLISH).format(this.time).lowercase() }

    suspend fun execute(): Result<AutoReplyBarData> {
        try {
            // With the flag off, the bar is hidden and the configuration is never loaded.
            if (!isEnabled) return Result.success(AutoReplyBarData(isVisible = false, isTimeframe = false, timeframes = listOf()))

            // getOrThrow turns a configuration failure into an exception, which the catch below
            // returns as Result.failure.
            val res = configurationUseCase.execute().getOrThrow()
            // Today's first timeframe converted from the configured timezone to the device timezone
            val time = res.timeframes?.daysOfTheWeek?.get(dayOfWeek)?.let {
                // If today's list is empty, first() throws NoSuchElementException, and the whole
                // call ends as Result.failure.
                val main = it.first()
                listOf(
                    dateParser.h(main.start, res.timeframes.timezone, TimeZone.getDefault().id),
                    dateParser.h(main.end, res.timeframes.timezone, TimeZone.getDefault().id))
            } ?: listOf()

            return Result.success(
                AutoReplyBarData(
                    isVisible = res.enabled && (time.isNotEmpty() || res.scheduleType == AutoReplyScheduleType.IMMEDIATE),
                    isTimeframe = res.scheduleType == null || res.scheduleType == AutoReplyScheduleType.IMMEDIATE,
                    timeframes = time
                )
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown so that coroutine cancellation keeps propagating instead of
            // becoming a failed Result.
            if (e is CancellationException) throw e
            return Result.failure(e)
        }
    }
}
