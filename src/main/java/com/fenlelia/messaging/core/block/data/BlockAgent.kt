/*
 * Checks, blocks and unblocks another user, running each call inside the logged-in session through
 * authenticatedAgent. Each call reduces the repository response to its isBlockedUser flag.
 * closeSession passes session teardown on to the repository.
 */
package com.fenlelia.messaging.core.block.data

import agent.SessionAgent
import com.fenlelia.messaging.core.common.data.base.session.AuthenticatedAgent
import io.reactivex.p_2
import repository.BlockRepository

class BlockAgent(
    private val blockRepository: BlockRepository,
    private val authenticatedAgent: AuthenticatedAgent
) : SessionAgent {

    fun isBlocked(userId: String): p_2<Boolean> =
        if (userId.isEmpty()) {
            // An empty userId returns false at once, without touching the session or the
            // repository.
            p_2.just(false)
        } else {
            authenticatedAgent.withLoggedInSession { session ->
                blockRepository
                    .isUserBlocked(session.id, userId)
                    .map { it.isBlockedUser }
            }
        }

    /**
     * Unlike isBlocked, this passes an empty userId on to the repository unchanged.
     */
    fun blockUser(userId: String): p_2<Boolean> =
        authenticatedAgent.withLoggedInSession {
            blockRepository
                .blockUser(it.id, userId)
                .map { it.isBlockedUser }
        }

    fun unblockUser(userId: String): p_2<Boolean> =
        authenticatedAgent.withLoggedInSession {
            blockRepository
                .unblockUser(it.id, userId)
                .map { it.isBlockedUser }
        }


    override fun closeSession() {
        blockRepository.closeSession()
    }
}
