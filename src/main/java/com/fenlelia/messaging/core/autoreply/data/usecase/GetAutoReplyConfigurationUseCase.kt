/*
 * Loads the current user's auto-reply settings and returns them as an AutoReplyConfiguration
 * inside a Result. The user id is fetched first and then passed to the service call, and the API's
 * schedule type string is mapped onto AutoReplyScheduleType. Errors become Result.failure, but
 * cancellation is rethrown.
 */
package com.fenlelia.messaging.core.autoreply.data.usecase

import com.fenlelia.messaging.core.autoreply.data.model.AutoReplyScheduleType
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import java.util.concurrent.CancellationException
import v9.AutoReplyApi
import w9.AutoReplyConfiguration

internal class GetAutoReplyConfigurationUseCase(
    private val api: AutoReplyApi,
    private val getUserIdUseCase: GetUserIdUseCase,
) {
    suspend fun getAutoReplyConfiguration(): Result<AutoReplyConfiguration> = try {
        val userId = getUserIdUseCase.getUserId()
        val response = api.service.getAutoReplyConfig(userId)

        Result.success(
            AutoReplyConfiguration(
                enabled = response.enabled,
                message = response.message,
                scheduleType = when (response.scheduleType) {
                    AUTO_REPLY_IMMEDIATE_SCHEDULE_TYPE -> AutoReplyScheduleType.IMMEDIATE
                    AUTO_REPLY_TIMEFRAME_SCHEDULE_TYPE -> AutoReplyScheduleType.TIMEFRAME
                    else -> null
                },
                timeframes = response.timeframes,
            )
        )
    } catch (e: Throwable) {
        // Rethrowing cancellation lets coroutine cancellation propagate instead of being reported
        // as an ordinary failed Result.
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
