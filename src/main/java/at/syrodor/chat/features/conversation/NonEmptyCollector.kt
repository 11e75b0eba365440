/*
 * Forwards only non-empty collections downstream; empty ones are dropped, and a value that is not
 * a Collection fails the cast.
 */
package at.syrodor.chat.features.conversation

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val collection = value as Collection<*>
        if (!collection.isEmpty()) {
            downstream.emit(value)
        }
    }
}
