/*
 * Wraps a blocking REST interface in calls that return a plain Boolean or throw domain exceptions.
 * The lookup maps an HTTP 404 to not blocked. Block and unblock both send their Retrofit response
 * through one status check, which turns 401, 403 and other non-success codes into exceptions.
 */
package com.fenlelia.messaging.core.block.data.datasource

import com.oblera.domain.messaging.exceptions.IntegrationOnGoingException
import com.oblera.domain.messaging.exceptions.LoginRequiredException
import java.net.HttpURLConnection
import java.net.ProtocolException
import retrofit2.HttpException
import retrofit2.Response

class BlockApiClient(private val blockingApiRest: BlockingApiRest) {
    suspend fun isUserBlocked(userId: String, targetUserId: String?): Boolean {
        return try {
            blockingApiRest.isBlocked(userId, targetUserId).isBlockedUser
        } catch (exception: HttpException) {
            // A 404 counts as not blocked, and any other HTTP error is rethrown.
            if (exception.code() != HttpURLConnection.HTTP_NOT_FOUND) {
                throw exception
            }
            false
        }
    }

    suspend fun blockUser(userId: String, targetUserId: String?) {
        checkResponse(blockingApiRest.blockUser(userId, targetUserId))
    }

    suspend fun unblockUser(userId: String, targetUserId: String?) {
        checkResponse(blockingApiRest.unblockUser(userId, targetUserId))
    }

    /**
     * 401 and 403 are checked first so they surface as login or integration exceptions; a 500, for
     * example, falls through to the ProtocolException that carries its code.
     */
    private fun checkResponse(response: Response<*>) {
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            throw LoginRequiredException.create()
        }
        if (response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
            throw IntegrationOnGoingException.create()
        }
        if (!response.isSuccessful) {
            throw ProtocolException("Invalid status. Expected 200. Got: " + response.code())
        }
    }
}
