/*
 * Implements BlockDataSource over BlockingApiRest, turning HTTP results into BlockUserDTO
 * emissions or typed errors. Block and unblock both pass a Response<Void> stream to
 * internalProcess, which decides by status code. isUserBlocked instead maps the response body with
 * IsBlockedDTOMapper and handles HTTP failures in onErrorResumeNext.
 */
package com.oblera.domain.messaging.repositories.source.blocking

import com.oblera.domain.messaging.exceptions.IntegrationOnGoingException
import com.oblera.domain.messaging.exceptions.LoginRequiredException
import com.oblera.domain.messaging.repositories.mapper.IsBlockedDTOMapper
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO
import com.oblera.domain.messaging.utils.Mockable

import io.reactivex.Observable
import io.reactivex.Observable.error
import io.reactivex.Observable.just

import java.net.ProtocolException

import retrofit2.HttpException
import retrofit2.Response

@Mockable
class BlockApiClient(private val blockingApiRest: BlockingApiRest) : BlockDataSource {

    companion object {
        /**
         * Appears only in the error message text; success is decided by Response.isSuccessful.
         */
        const val BLOCK_USER_OK_RESULT_STATUS = 200
        const val CHECK_USER_BLOCKED_NOT_FOUND_STATUS = 404
    }

    /**
     * The body is Void, so the DTO is built from the caller's partnerId and isBlockUser, not from
     * the response.
     */
    private fun internalProcess(
        observable: Observable<Response<Void>>,
        partnerId: String,
        isBlockUser: Boolean
    ): Observable<BlockUserDTO> {
        return observable.flatMap { response ->
            when {
                // isSuccessful accepts any 2xx status, so a 204 also emits the DTO.
                response.isSuccessful -> just(
                    BlockUserDTO(
                        partnerId,
                        isBlockUser
                    )
                )
                // 401 maps to LoginRequiredException and 403 to IntegrationOnGoingException. Any
                // other code, such as 500, gives a ProtocolException reading "Invalid status.
                // expected 200. get: 500".
                response.code() == 401 -> error(LoginRequiredException.create())
                response.code() == 403 -> error(
                    IntegrationOnGoingException.create()
                )
                else -> error(
                    ProtocolException(
                        "Invalid status. expected $BLOCK_USER_OK_RESULT_STATUS. " +
                            "get: ${response.code()}"
                    )
                )
            }
        }
    }

    /**
     * The DTO carries blockedUserId and true. unblockUser below carries the same id and false.
     */
    override fun blockUser(userId: String, blockedUserId: String): Observable<BlockUserDTO> =
        internalProcess(blockingApiRest.blockUser(userId, blockedUserId), blockedUserId, true)

    override fun unblockUser(userId: String, blockedUserId: String): Observable<BlockUserDTO> =
        internalProcess(blockingApiRest.unblockUser(userId, blockedUserId), blockedUserId, false)

    /**
     * On this path failures arrive as HttpException errors rather than as a Response, so status
     * handling happens in onErrorResumeNext.
     */
    override fun isUserBlocked(userId: String, blockedUserId: String): Observable<BlockUserDTO> =
        blockingApiRest.isBlocked(userId, blockedUserId)
            .map(IsBlockedDTOMapper())
            .onErrorResumeNext { throwable: Throwable ->
                return@onErrorResumeNext when {
                    // A 404 means no block record, so it is turned into a not-blocked DTO instead
                    // of an error. Every other failure is re-emitted unchanged.
                    throwable is HttpException && throwable.code() == CHECK_USER_BLOCKED_NOT_FOUND_STATUS -> just(
                        BlockUserDTO(blockedUserId, false)
                    )
                    else -> error(throwable)
                }
            }
}
