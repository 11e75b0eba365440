package com.oblera.domain.messaging.repositories.source.blocking

import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO
import com.oblera.domain.messaging.usecases.CloseSession

import io.reactivex.Observable

/**
 * Every operation defaults to an empty stream and populate to a no-op, so implementations override
 * only what they support.
 */
interface BlockDataSource : CloseSession {

    /**
     * Retrieve the dto with the userId that has been blocked and true; empty by default.
     */
    fun blockUser(userId: String, blockedUserId: String): Observable<BlockUserDTO> = Observable.empty()

    /**
     * Retrieve the dto with the userId that has been unblocked and false; empty by default.
     */
    fun unblockUser(userId: String, blockedUserId: String): Observable<BlockUserDTO> = Observable.empty()

    /**
     * Retrieve the dto with the userId and whether it is blocked; empty by default.
     */
    fun isUserBlocked(userId: String, blockedUserId: String): Observable<BlockUserDTO> = Observable.empty()

    /**
     * Does nothing by default.
     */
    fun populate(blockUserDTO: BlockUserDTO) {
    }

}
