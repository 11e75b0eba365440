/*
 * Drives RtmStatusRepository through its memory-cache data source, using a clock the test moves by
 * hand. It feeds presence, composing and internal status events, then reads the status string
 * back. A status is looked up by the id that starts the first address of an event plus an item id.
 * Typing is therefore kept per item, while presence is kept per user.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.model.rtm.`in`.RtmComposingInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmPresenceInMessage
import com.oblera.domain.messaging.repositories.source.rtm.MemCacheRtmStatusDataSource
import org.junit.Assert.assertEquals
import org.junit.Test

class RtmStatusRepositoryTest {

    /**
     * Mutable clock that the TimeProvider lambda reads on each call, so moving `now` ages cached
     * typing events without waiting.
     */
    private var now = 1_000L
    private val repository = RtmStatusRepository(MemCacheRtmStatusDataSource(TimeProvider { now }))

    @Test
    fun presenceAndTypingSetTheStatusByUserIdUntilTypingExpires() {
        // Before any event, the status is unknown.
        assertEquals("unknown", repository.getCurrentStatus("42", "item1"))

        repository.populateEvent(RtmPresenceInMessage("42_res-1@chat.example", "7_x@chat.example", true))
        assertEquals("connected", repository.getCurrentStatus("42", "item1"))

        repository.populateEvent(RtmComposingInMessage("42_res-1@chat.example", "7_x@chat.example", "item1", true))
        assertEquals("typing", repository.getStatus("42", "item1").blockingFirst())
        // Typing applies only to the item it names, so item2 still shows the user's presence.
        assertEquals("connected", repository.getCurrentStatus("42", "item2"))

        // Advancing by exactly TTL_TYPING is enough for the typing entry to expire and presence to
        // show again.
        now += MemCacheRtmStatusDataSource.TTL_TYPING
        assertEquals("connected", repository.getCurrentStatus("42", "item1"))

        repository.populateEvent(RtmComposingInMessage("42_res-1@chat.example", "7_x@chat.example", "item1", true))
        // An offline presence outranks a fresh typing event for the same item.
        repository.populateEvent(RtmPresenceInMessage("42_res-1@chat.example", "7_x@chat.example", false))
        assertEquals("disconnected", repository.getCurrentStatus("42", "item1"))
    }

    @Test
    fun reconnectingOverridesEveryStatusAndClearsTyping() {
        repository.populateEvent(RtmComposingInMessage("42_res-1@chat.example", "7_x@chat.example", "item1", true))
        // While reconnecting, that status is reported regardless of any cached typing.
        repository.populateInternalStatus("reconnecting")
        assertEquals("reconnecting", repository.getCurrentStatus("42", "item1"))

        // Leaving reconnecting with connected drops the earlier typing, so the status falls back
        // to unknown; an unrecognised value such as other keeps it there.
        repository.populateInternalStatus("connected")
        assertEquals("unknown", repository.getCurrentStatus("42", "item1"))

        repository.populateInternalStatus("other")
        assertEquals("unknown", repository.getCurrentStatus("42", "item1"))
    }
}
