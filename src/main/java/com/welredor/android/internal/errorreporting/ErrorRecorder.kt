package com.welredor.android.internal.errorreporting

import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.internal.errorreporting.db.ErrorDao
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Writes passed-in errors into database
 *
 * Before the error is saved into DB it will query (reactively) the SdkConfiguration to decide if it should cull
 * old errors (See [ErrorDao.cullAndAttemptToReportError])
 */
class ErrorRecorder(
    private val database: ErrorDao,
    private val subject: ConfigProvider,
    private val clock: () -> Long
) {
    @Suppress("TooGenericExceptionCaught")
    suspend fun recordError(error: UnpublishedError): StorableResult<Unit> =
        try {
            // Waits for the first configuration emitted, so recording suspends until one is
            // available.
            val configuration: SdkConfiguration = subject.eventObservable.awaitFirst()
            // Errors older than now minus the retention period are culled; e.g. 86400 seconds
            // retention at clock 100000000 gives purge date 13600000.
            val purgeDate = Date(
                clock() - TimeUnit.MILLISECONDS.convert(
                    configuration.errorRetentionPeriodSeconds.toLong(),
                    TimeUnit.SECONDS
                )
            )
            // A null result means the error was not stored, reported as NotRecorded.
            database.cullAndAttemptToReportError(error, purgeDate, configuration.errorLimit)
                ?.let { StorableResult.success(Unit) }
                ?: StorableResult.failure(NotRecorded)
        } catch (e: Throwable) {
            // Recoverable failures become a result value; others are rethrown to the caller.
            if (e.isRecoverable()) {
                StorableResult.failure(OtherFailure(e))
            } else {
                throw e
            }
        }
}
