/*
 * Unit tests for three internal building blocks: a pull-based source and processor pair, the event
 * batch that serialises events for sending, and a lazily created singleton provider. The source
 * test shows that the processor drives the flow by asking for the next item after each one. The
 * batch test shows that the JSON switches from a bare object to an array once it holds two events.
 * It also shows that the reported length counts encoded bytes, not characters.
 */
package com.oblera.pulse.tracker.internal

import com.oblera.pulse.tracker.internal.components.DataProcessor
import com.oblera.pulse.tracker.internal.components.DataSource
import com.oblera.pulse.tracker.internal.di.SingletonProvider
import com.oblera.pulse.tracker.internal.event.dispatcher.Batch
import com.oblera.pulse.tracker.internal.repository.Event
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PulseEngineComponentsTest {
    @Test
    fun aSourceOffersItsItemsOneAtATimeAsTheProcessorAsksForTheNext() {
        val items = ArrayDeque(listOf("a", "b", "c"))
        val processed = mutableListOf<String>()
        val processor = object : DataProcessor<String>() {
            override fun process(data: String) {
                processed += data
                // Asking for the next item from inside process is what moves the source on to "b"
                // and then "c".
                requestNewItem()
            }
        }
        val source = object : DataSource<String>(HandlerWrapper.create(null), processor) {
            override fun retrieveData(): String? = items.removeFirstOrNull()
        }

        // A single offerNext call is enough. The remaining items follow from the processor's
        // requests, and all of them are done by the time the list is checked.
        source.offerNext()

        assertEquals(listOf("a", "b", "c"), processed)
    }

    @Test
    fun aBatchSendsOneEventBareAndSeveralAsAnArrayWithItsByteLength() {
        val batch = Batch()
        batch.add(Event(1, """{"a":"ä"}"""))
        assertEquals("""{"a":"ä"}""", batch.jsonString)
        // The string {"a":"ä"} has 9 characters but 10 bytes, because ä encodes to two bytes in
        // the event charset.
        assertEquals(10, batch.jsonLength)

        batch.add(Event(2, "{}"))
        assertEquals("""[{"a":"ä"},{}]""", batch.jsonString)
        // With several events, the length is that of the whole bracketed, comma-joined string
        // encoded in the event charset.
        assertEquals(batch.jsonString.toByteArray(Event.EVENT_CHARSET).size, batch.jsonLength)
    }

    @Test
    fun aSingletonProviderCreatesOnceAndRefusesNull() {
        var created = 0
        val provider = object : SingletonProvider<Any>() {
            override fun create(): Any = Any().also { created++ }
        }
        // Both get calls return the same instance, and create runs only once.
        assertSame(provider.get(), provider.get())
        assertEquals(1, created)

        val nothing = object : SingletonProvider<Any>() {
            override fun create(): Any? = null
        }
        try {
            // A create that yields null makes get throw IllegalStateException instead of handing
            // out null.
            nothing.get()
            throw AssertionError("a null instance was handed out")
        } catch (expected: IllegalStateException) {
        }
    }
}
