/*
 * Tests BlockingUseCase on top of BlockAgent and BlockRepository, backed by two in-memory data
 * sources. Storage is a map of blocked flags keyed by user id, and server answers every call while
 * logging it. The first test shows that the server is asked about a user only while nothing is
 * stored for them, that the server's answers are written to storage, and that an empty or null
 * partner id never reaches the server. The second test shows that with no logged-in user, blocking
 * throws.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.exceptions.LoginRequiredException
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO
import com.oblera.domain.messaging.repositories.repository.BlockRepository
import com.oblera.domain.messaging.repositories.source.ImmutableSessionProvider
import com.oblera.domain.messaging.repositories.source.blocking.BlockDataSource
import com.oblera.domain.messaging.usecases.BlockingUseCase
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class BlockAgentTest {
    /**
     * Blocked flags keyed by the blocked user's id; this is the only state storage keeps.
     */
    private val stored = mutableMapOf<String, Boolean>()
    private val serverCalls = mutableListOf<String>()
    /**
     * Storage answers isUserBlocked from the map and emits nothing for an unknown user, and
     * populate writes each server answer into the map; every other method keeps the interface's
     * own version.
     */
    private val storage = object : BlockDataSource {
        override fun isUserBlocked(userId: String, blockedUserId: String): Observable<BlockUserDTO> =
            stored[blockedUserId]?.let { Observable.just(BlockUserDTO(blockedUserId, it)) } ?: Observable.empty()

        override fun populate(blockUserDTO: BlockUserDTO) {
            stored[blockUserDTO.blockedUserId] = blockUserDTO.isBlockedUser
        }
    }
    /**
     * Server logs each call as text, answers true for blockUser, and answers false for both
     * unblockUser and isUserBlocked.
     */
    private val server = object : BlockDataSource {
        override fun blockUser(userId: String, blockedUserId: String) = answer("$userId blocks $blockedUserId", blockedUserId, true)

        override fun unblockUser(userId: String, blockedUserId: String) = answer("$userId unblocks $blockedUserId", blockedUserId, false)

        override fun isUserBlocked(userId: String, blockedUserId: String) = answer("$userId asks $blockedUserId", blockedUserId, false)

        private fun answer(call: String, blockedUserId: String, blocked: Boolean): Observable<BlockUserDTO> {
            serverCalls += call
            return Observable.just(BlockUserDTO(blockedUserId, blocked))
        }
    }

    /**
     * Builds the use case for the given signed-in user id; with an empty id, blockUser throws
     * LoginRequiredException, as the second test expects.
     */
    private fun useCase(userId: String) =
        BlockingUseCase(BlockAgent(BlockRepository(storage, server), AuthenticatedAgent(ImmutableSessionProvider(userId, "token"))))

    @Test
    fun theServersAnswerIsStoredAndAskedForOnlyWhileNothingIsStored() {
        val blocking = useCase("me")
        // Nothing is stored yet, so the server is asked, and its false answer is stored for later
        // reads.
        assertEquals(false, blocking.isBlockedUser("ana").blockingFirst())
        assertEquals(true, blocking.blockUser("ana").blockingFirst())
        // Blocking stored true, so this read is answered from storage without a call to the
        // server.
        assertEquals(true, blocking.isBlockedUser("ana").blockingFirst())
        assertEquals(false, blocking.unblockUser("ana").blockingFirst())
        assertEquals(false, blocking.isBlockedUser("ana").blockingFirst())
        // Exactly three server calls, in this order; neither of the two later isBlockedUser reads
        // added one.
        assertEquals(listOf("me asks ana", "me blocks ana", "me unblocks ana"), serverCalls)

        // An empty or a null partner id returns false straight away, without a server call, so the
        // count stays at three.
        assertEquals(false, blocking.isBlockedUser("").blockingFirst())
        assertEquals(false, blocking.blockUser(null).blockingFirst())
        assertEquals(3, serverCalls.size)
    }

    @Test(expected = LoginRequiredException::class)
    fun withoutALoggedInUserNothingIsBlocked() {
        useCase("").blockUser("ana").blockingFirst()
    }
}
