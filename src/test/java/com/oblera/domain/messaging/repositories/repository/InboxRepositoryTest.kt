/*
 * Tests InboxRepository, which takes a source list of database then api, plus the database again
 * as the place results are written. The database records what it is asked to store or delete. The
 * api returns a fixed page and a fixed list of removed ids, and logs what it was asked for. Loads
 * report whether the page held conversations, and checks hand the removed ids to the database.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.source.inbox.InboxDataSource
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class InboxRepositoryTest {
    /**
     * A proxy that answers null for every method; only its identity matters, which assertSame
     * checks.
     */
    private val conversation = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConversationResult::class.java)) { _, _, _ -> null } as ConversationResult

    /**
     * Overrides only the write methods, recording each list it receives.
     */
    private class Database : InboxDataSource {
        val populated = mutableListOf<List<ConversationResult>>()
        val deleted = mutableListOf<List<String>>()
        override fun populate(conversationList: List<ConversationResult>) { populated += conversationList }
        override fun populateDeleteConversations(conversationIdList: List<String>) { deleted += conversationIdList }
    }

    private class Api(val page: List<ConversationResult>, val removed: List<String>) : InboxDataSource {
        val asked = mutableListOf<String>()
        /**
         * The id is logged when the method is called, not on subscription.
         */
        override fun getNewConversationList(userId: String) = Observable.just(page).also { asked += userId }
        override fun checkConversations(userId: String) = Observable.just(removed).also { asked += userId }
        /**
         * Logs the conversation id instead of the user id, so asked also shows which check was
         * made.
         */
        override fun checkConversation(userId: String, conversationId: String) = Observable.just(removed).also { asked += conversationId }
    }

    @Test
    fun aLoadStoresTheApiPageInTheDatabaseAndTellsWhetherItHeldConversations() {
        val database = Database()
        val full = InboxRepository(listOf(database, Api(listOf(conversation), emptyList())), database, MessagingRepositoryPattern.create())
        // A page with one conversation gives true, and the database receives that same instance.
        assertTrue(full.getNewConversationList("u1").blockingGet())
        assertSame(conversation, database.populated.single().single())
        val empty = InboxRepository(listOf(database, Api(emptyList(), emptyList())), database, MessagingRepositoryPattern.create())
        // An empty api page gives false.
        assertFalse(empty.getNewConversationList("u1").blockingGet())
    }

    @Test
    fun conversationsGoneFromTheServerAreRemovedAndAnEmptyIdAsksNothing() {
        val database = Database()
        val api = Api(emptyList(), listOf("c1", "c2"))
        val repository = InboxRepository(listOf(database, api), database, MessagingRepositoryPattern.create())
        assertTrue(repository.checkCacheConversations("u1").blockingGet())
        assertTrue(repository.checkCacheConversation("u1", "c1").blockingGet())
        // Both checks pass the full removed list to the database.
        assertEquals(listOf(listOf("c1", "c2"), listOf("c1", "c2")), database.deleted)
        // An empty conversation id gives false. asked holds only "u1" and "c1", so no api request
        // was made for it.
        assertFalse(repository.checkCacheConversation("u1", "").blockingGet())
        assertEquals(listOf("u1", "c1"), api.asked)
    }
}
