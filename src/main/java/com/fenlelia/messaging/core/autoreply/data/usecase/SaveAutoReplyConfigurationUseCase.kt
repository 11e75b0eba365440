/*
 * Validates the user's auto-reply settings, normalises them into an
 * AutoReplyConfigurationApiRequest and sends it for the current user, returning the raw Retrofit
 * response inside a Result. The schedule type, timeframes and message are settled before any user
 * id lookup or network call. Errors become Result.failure, except cancellation, which is rethrown.
 */
package com.fenlelia.messaging.core.autoreply.data.usecase

import com.fenlelia.messaging.core.autoreply.data.model.AutoReplyScheduleType
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.conversation.data.datasource.dto.AutoReplyConfigurationApiRequest
import java.util.concurrent.CancellationException
import retrofit2.Response
import v9.AutoReplyApi
import w9.AutoReplyConfiguration
import w9.AutoReplyTimeframe
import w9.Timeframe

internal class SaveAutoReplyConfigurationUseCase(
    private val api: AutoReplyApi,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val defaultMessage: String,
) {
    suspend fun saveAutoReplyConfiguration(
        autoReplySettings: AutoReplyConfiguration,
    ): Result<Response<Void>> = try {
        // Disabled settings are always treated as IMMEDIATE, so their timeframes are not sent and
        // the empty-timeframe check cannot fail.
        val scheduleType: AutoReplyScheduleType? = if (autoReplySettings.enabled) {
            autoReplySettings.scheduleType
        } else {
            AutoReplyScheduleType.IMMEDIATE
        }

        // Missing timeframes or a missing days map both give an empty map.
        val daysOfTheWeek: Map<String, List<Timeframe>?> = autoReplySettings.timeframes
            ?.daysOfTheWeek
            ?: emptyMap()

        // Days whose list is null are dropped, so {"mon": [..], "tue": null} becomes {"mon":
        // [..]}. This map is used only for the emptiness check, and the request carries the
        // timeframes object unchanged.
        val filteredDaysOfTheWeek: Map<String, List<Timeframe>> = daysOfTheWeek.mapNotNull { (day, timeframes) ->
            if (timeframes != null) day to timeframes else null
        }.toMap()

        val timeframes: AutoReplyTimeframe? = if (scheduleType == AutoReplyScheduleType.TIMEFRAME) {
            autoReplySettings.timeframes
        } else {
            null
        }

        // Enabled TIMEFRAME settings with no non-null day fail with EmptyTimeframesException
        // before the user id is fetched or any request is sent.
        if (scheduleType == AutoReplyScheduleType.TIMEFRAME && filteredDaysOfTheWeek.isEmpty()) {
            return Result.failure(EmptyTimeframesException())
        }

        val userId = getUserIdUseCase.getUserId()
        // A null, empty or whitespace-only message is replaced by defaultMessage.
        val message = autoReplySettings.message.takeIf { !it.isNullOrBlank() } ?: defaultMessage
        // A null schedule type, which happens when enabled settings carry none, is sent as
        // "immediate".
        val apiScheduleType = if (scheduleType == null || scheduleType == AutoReplyScheduleType.IMMEDIATE) {
            AUTO_REPLY_IMMEDIATE_SCHEDULE_TYPE
        } else {
            AUTO_REPLY_TIMEFRAME_SCHEDULE_TYPE
        }

        val apiRequest = AutoReplyConfigurationApiRequest(
            enabled = autoReplySettings.enabled,
            message = message,
            scheduleType = apiScheduleType,
            timeframes = timeframes,
        )

        // With a Response return type, Retrofit does not throw on HTTP error statuses, so a
        // success Result can still hold a non-2xx response.
        Result.success(
            api.service.saveAutoReplyConfig(
                userId = userId,
                request = apiRequest,
            )
        )
    } catch (e: Throwable) {
        if (e is CancellationException) {
            throw e
        }
        Result.failure(e)
    }

    private companion object {
        const val AUTO_REPLY_IMMEDIATE_SCHEDULE_TYPE = "immediate"
        const val AUTO_REPLY_TIMEFRAME_SCHEDULE_TYPE = "timeframe"
    }
}
