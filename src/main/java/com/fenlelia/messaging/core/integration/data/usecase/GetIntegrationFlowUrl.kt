/*
 * Builds an integration auth token request from the current user id and the caller's scope, label,
 * link and header. It then asks the data source for the flow URL. Any error becomes a failed
 * Result, except cancellation, which is rethrown.
 */
package com.fenlelia.messaging.core.integration.data.usecase

import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.integration.data.datasource.IntegrationAuthDataSource
import com.oblera.domain.messaging.repositories.source.integration.request.GetIntegrationAuthTokenRequest

import java.util.concurrent.CancellationException

class GetIntegrationFlowUrl(
    private val integrationAuthDataSource: IntegrationAuthDataSource,
    private val getUserIdUseCase: GetUserIdUseCase
) {

    suspend fun execute(
        scope: String,
        label: String,
        link: String,
        header: String,
    ): Result<String> {
        return try {
            val userId = getUserIdUseCase.getUserId()
            val request = GetIntegrationAuthTokenRequest(
                userId,
                scope,
                label,
                link,
                header
            )
            val response = integrationAuthDataSource.getIntegrationFlowUrl(
                userId,
                request
            )
            Result.success(response)
        } catch (e: Throwable) {
            // Cancellation is rethrown rather than wrapped, so the calling coroutine still stops;
            // every other Throwable becomes Result.failure.
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }
}
