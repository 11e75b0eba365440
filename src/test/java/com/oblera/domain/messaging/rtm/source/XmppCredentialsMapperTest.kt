/*
 * Maps an XmppCredentialsApiResult into credentials using a fixed clock, and checks how the delay
 * value selects one of three states.
 */
package com.oblera.domain.messaging.rtm.source

import com.oblera.domain.messaging.base.time.TimeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class XmppCredentialsMapperTest {

    /**
     * Fixed time of 1,000,000 ms, so waitUntil can be compared exactly.
     */
    private val mapper = XmppCredentialsMapper(TimeProvider { 1_000_000L })

    private fun map(delay: Long, port: Int = 5227) = mapper.apply(
        XmppCredentialsApiResult(XmppCredentialsApiResultUser("u1", "site", "tok", "user@chat.example", delay, port)))

    @Test
    fun mapsDomainPortAndDelayStates() {
        // Delay 0 means cached, with conversations and no wait. Port 0 falls back to 5227, and the
        // domain is the part after the @.
        val noDelay = map(0, port = 0)
        assertEquals("chat.example", noDelay.domain)
        assertEquals("tok", noDelay.password)
        assertEquals(5227, noDelay.xmppPort)
        assertEquals(0L, noDelay.waitUntil)
        assertTrue(noDelay.hasConversations)
        assertFalse(noDelay.isDelay)
        assertTrue(noDelay.isCached)

        // The delay is in seconds: 30 s gives 1,000,000 + 30,000 = 1,030,000 ms. A delayed result
        // has no conversations.
        val delayed = map(30, port = 5222)
        assertEquals(5222, delayed.xmppPort)
        assertEquals(1_030_000L, delayed.waitUntil)
        assertTrue(delayed.isDelay)
        assertFalse(delayed.hasConversations)
        assertTrue(delayed.isCached)

        // A negative delay marks the credentials as not cached, with no wait and no conversations.
        val notCached = map(-1)
        assertFalse(notCached.isCached)
        assertFalse(notCached.isDelay)
        assertFalse(notCached.hasConversations)
        assertEquals(0L, notCached.waitUntil)
    }
}
