/*
 * Collects batches of stored errors, sends each to the API, and deletes its rows on success or on
 * a permanent HTTP failure code; any other failure is swallowed, leaving rows stored.
 */
package com.welredor.android.internal.errorreporting

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class ErrorBatchSubmitter(private val publisher: ErrorPublisher) : FlowCollector<List<UnpublishedError>> {

    override suspend fun emit(value: List<UnpublishedError>) {
        uploadBatch(value)
    }

    suspend fun uploadBatch(list: List<UnpublishedError>) {
        try {
            val response = publisher.requestExecutor.execute { publisher.api.sendErrors(list) }

            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            publisher.database.deleteByIds(*list.map { it.id }.toLongArray())
        } catch (e: Throwable) {
            // Network or transient HTTP failures keep the rows, so a later emission can resend
            // them.
            if (e is HttpException && e.code().isPermanentFailureCode()) {
                publisher.database.deleteByIds(*list.map { it.id }.toLongArray())
            }
        }
    }
}
