/*
 * Checks that RtmNewEvents, given a flow of mixed values, passes on only the RtmNewInMessage items
 * and drops everything else.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.oblera.domain.messaging.model.rtm.`in`.RtmNewInMessage
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RtmNewEventsTest {
    @Test
    fun onlyNewMessagesPassOn() = runBlocking {
        val message = RtmNewInMessage("a@x", "b@x", "in", "uri", "hi", "c1")
        // The string and the Int are events of other types, so the collected list should hold the
        // message alone.
        val passed = RtmNewEvents(flowOf<Any>("composing", message, 3)).toList()
        assertEquals(listOf<Any>(message), passed)
    }
}
