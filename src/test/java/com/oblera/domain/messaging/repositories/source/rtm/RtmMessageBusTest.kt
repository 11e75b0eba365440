/*
 * Pushes RTM messages through a PublishSubject into RtmMessageBus and records what two
 * type-specific handlers receive. Handlers run on the trampoline scheduler, so each onNext is
 * fully delivered before the next line runs. The assertions therefore need no waiting.
 */
package com.oblera.domain.messaging.repositories.source.rtm

import androidx.test.espresso.idling.CountingIdlingResource
import com.oblera.domain.messaging.model.rtm.RtmMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmBlockedUserInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmDeleteConversationInMessage
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RtmMessageBusTest {
    @Test
    fun eachHandlerGetsOnlyItsTypeAndAThrowingHandlerKeepsReceiving() {
        val subject = PublishSubject.create<RtmMessage>()
        val busIdle = CountingIdlingResource("bus")
        // The subject is the bus's only input; only the bus idling resource is checked at the end.
        val bus = RtmMessageBus({ false }, subject, HashMap(), busIdle, CountingIdlingResource("conversation"))
        val deleted = mutableListOf<String?>()
        val blocked = mutableListOf<String?>()
        // This handler must see only delete-conversation messages, never the blocked-user ones.
        bus.registerK(RtmDeleteConversationInMessage::class.java, Schedulers.trampoline()) { deleted += it.conversationId }
        bus.registerK(RtmBlockedUserInMessage::class.java, Schedulers.trampoline()) {
            blocked += it.partnerId
            // The throw must not end the subscription: the second blocked message still arrives.
            throw IllegalStateException("handler fails")
        }

        subject.onNext(RtmDeleteConversationInMessage("a@x", "b@x", "c1"))
        subject.onNext(RtmBlockedUserInMessage("a@x", "b@x", "p1@x", true))
        subject.onNext(RtmBlockedUserInMessage("a@x", "b@x", "p2@x", false))

        assertEquals(listOf<String?>("c1"), deleted)
        assertEquals(listOf<String?>("p1@x", "p2@x"), blocked)
        // After every delivery, including the failing ones, the bus idling counter is back to
        // idle.
        assertTrue(busIdle.isIdleNow)
    }
}
