/*
 * Failure callback used by the profile-loading callbacks: it logs the exception with context
 * parameters, then hands it to the caller's failure callback.
 */
package com.fenlelia.trust.profile.core

import com.fenlelia.trust.common.core.http.ApiException

internal class FailureWithLog(
        private val userId: String,
        private val dataSource: UserProfileIdApiDataSource,
        private val failure: (Exception) -> Unit) : (Exception) -> Unit {

    override fun invoke(exception: Exception) {
        // Insertion order keeps userId and baseUrl first, and nullable values let ApiError fields
        // be added as they are.
        val params = LinkedHashMap<String, String?>()
        params.put("userId", userId)
        params.put("baseUrl", dataSource.baseUrl.toString())
        if (exception is ApiException) {
            params.putAll(mapOf(
                    "title" to exception.apiError.title,
                    "message" to exception.apiError.message,
                    "traceId" to exception.apiError.traceId
            ))
        }
        dataSource.logger.error(
                "Error wile loading user $userId",
                params,
                exception)
        // Logging runs first, so the error is recorded even if failure throws.
        failure(exception)
    }
}
