/*
 * Passes block, unblock and block-status calls to the block agent, but answers false for a null
 * user id.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.BlockAgent
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Observable

@Mockable
open class BlockingUseCase(
    private val blockAgent: BlockAgent
) {

    /**
     * A null id never reaches the agent, so a false for null comes from here and not from the
     * agent.
     */
    open fun blockUser(userId: String?): Observable<Boolean> {
        return userId?.let { blockAgent.blockUser(it) }
            ?: Observable.just(false)
    }

    open fun isBlockedUser(userId: String?): Observable<Boolean> {
        return userId?.let { blockAgent.isBlocked(it) }
            ?: Observable.just(false)
    }

    open fun unblockUser(userId: String?): Observable<Boolean> {
        return userId?.let { blockAgent.unblockUser(it) }
            ?: Observable.just(false)
    }
}
