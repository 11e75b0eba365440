package com.fenlelia.messaging.core.conversation.ui.presenters

import com.oblera.domain.messaging.model.rtm.`in`.RtmNewInMessage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RtmNewFilterTest {
    @Test
    fun onlyNewMessagesPassOn() = runBlocking {
        val passed = mutableListOf<Any>()
        val filter = RtmNewFilter(FlowCollector<Any> { passed.add(it) })
        val message = RtmNewInMessage("a@x", "b@x", "in", "uri", "hi", "c1")
        filter.emit("composing")
        filter.emit(message)
        assertEquals(listOf<Any>(message), passed)
    }
}
