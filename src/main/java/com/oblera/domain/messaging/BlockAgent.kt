package com.oblera.domain.messaging

import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.repositories.repository.BlockRepository
import com.oblera.domain.messaging.usecases.CloseSession
import io.reactivex.Observable

/**
 * Blocks and unblocks users for the logged-in user; each answer is whether the user is blocked
 * afterwards.
 */
class BlockAgent(
    private val blockRepository: BlockRepository,
    private val authenticatedAgent: AuthenticatedAgent
) : CloseSession {

    /**
     * An empty id is never blocked; neither the session nor the repository is asked.
     */
    fun isBlocked(userId: String): Observable<Boolean> =
        if (userId.isEmpty()) {
            Observable.just(false)
        } else {
            authenticatedAgent.executeWithSession { session ->
                blockRepository.isUserBlocked(session.id, userId).map { it.isBlockedUser }
            }
        }

    fun blockUser(userId: String): Observable<Boolean> =
        authenticatedAgent.executeWithSession { session ->
            blockRepository.blockUser(session.id, userId).map { it.isBlockedUser }
        }

    fun unblockUser(userId: String): Observable<Boolean> =
        authenticatedAgent.executeWithSession { session ->
            blockRepository.unblockUser(session.id, userId).map { it.isBlockedUser }
        }

    override fun closeSession() {
        blockRepository.closeSession()
    }
}
