/*
 * Builds a flow over the errors table through DrawableTinter.createFlow, drops empty lists, and
 * hands each batch to an ErrorBatchSubmitter for upload and deletion; publish suspends for as long
 * as that collection runs.
 */
package com.welredor.android.internal.errorreporting

import com.welredor.android.common.withLogger
import com.welredor.android.internal.errorreporting.api.ErrorsApi
import com.welredor.android.internal.errorreporting.db.ErrorDao
import kotlinx.coroutines.flow.filter
import java.util.concurrent.CancellationException

class ErrorPublisher(
    val database: ErrorDao,
    val api: ErrorsApi,
    val requestExecutor: RequestExecutor,
    val logger: Logger
) {
    suspend fun publish() {
        try {
            // The database must be an ErrorDaoImpl; otherwise the cast throws and the exception is
            // logged below.
            DrawableTinter.createFlow(
                (database as ErrorDaoImpl).roomDatabase,
                true,
                tableNames = arrayOf("errors"),
                getFunction = DaoQuery(2)
            )
                .filter { it.isNotEmpty() }
                .withLogger(logger)
                .collect(ErrorBatchSubmitter(this))
        } catch (e: Exception) {
            // Cancellation ends publish quietly; only other exceptions are logged.
            if (e !is CancellationException) {
                logger.error(e) { "Error publishing errors" }
            }
        }
    }
}
