/*
 * Tests ConversationAlertRepository, which deletes an alert at the server source and tells the
 * stored source to drop it only when the server reports success. Each source overrides just the
 * one method it needs, so the interface's other members must have default bodies.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.repositories.source.conversationalert.ConversationAlertDataSource
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class ConversationAlertRepositoryTest {
    private val dropped = mutableListOf<String>()
    private val stored = object : ConversationAlertDataSource {
        override fun populateConversationAlert(conversationId: String, alertId: String) {
            dropped += "$conversationId/$alertId"
        }
    }
    private val server = object : ConversationAlertDataSource {
        override fun deleteAlert(userId: String, conversationId: String, alertId: String) =
            Observable.just(userId == "me")
    }
    private val repository = ConversationAlertRepository(stored, server, MessagingRepositoryPattern.create())

    @Test
    fun theStoredConversationDropsTheAlertOnlyOnceTheServerDeletedIt() {
        // A false answer leaves the stored conversation untouched.
        assertEquals(false, repository.deleteAlert("other", "c1", "a1").blockingFirst())
        assertEquals(emptyList<String>(), dropped)
        // On success the stored source gets the conversation and alert ids, joined here as
        // "c1/a2".
        assertEquals(true, repository.deleteAlert("me", "c1", "a2").blockingFirst())
        assertEquals(listOf("c1/a2"), dropped)
    }
}
