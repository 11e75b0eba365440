/*
 * Records an error by reading the configuration once, deriving a cutoff date from the configured
 * error period, and passing the error, cutoff and error limit to the DAO in one call. Exceptions
 * map to RecordingError.Unexpected, and a null DAO result maps to RecordingError.Ignored.
 */
package com.welredor.android.internal.errorreporting

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.left
import arrow.core.right
import com.welredor.android.config.ConfigProvider
import com.welredor.android.internal.errorreporting.db.ErrorDao
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx2.awaitFirstOrElse
import model.ErrorRecord

internal class ErrorRecorderImpl(
    private val errorDao: ErrorDao,
    private val configProvider: ConfigProvider,
    private val timeSource: () -> Long,
) : ErrorRecorder {

    override suspend fun recordError(error: ErrorRecord): Either<RecordingError, Unit> =
        Either.catch {
            val config = configProvider.configuration.awaitFirstOrElse {
                // Throwing when the configuration stream ends empty lets Either.catch report it as
                // Unexpected.
                throw NoSuchElementException("Missing SDK configuration")
            }

            // Errors recorded before this moment fall outside the configured period
            val cutoffDate = Date(timeSource() - TimeUnit.MILLISECONDS.convert(config.errorPeriodInSeconds, TimeUnit.SECONDS))

            // With timeSource returning 1_000_000 and a 60-second period, the cutoff is
            // Date(940_000).
            errorDao.cullAndAttemptToReportError(error, cutoffDate, config.errorLimit)
        }
            .mapLeft { RecordingError.Unexpected(it) }
            .flatMap { errorAttemptedToReport ->
                if (errorAttemptedToReport != null) {
                    Unit.right()
                } else {
                    RecordingError.Ignored.left()
                }
            }
}
