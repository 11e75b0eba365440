/*
 * Forwards only the first element of each incoming Pair downstream; a value that is not a Pair
 * throws ClassCastException.
 */
package at.syrodor.chat.features.conversation.usecase

import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

class NetworkStateMapCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val (networkState, _) = value as Pair<*, *>
        collector.emit(networkState)
    }
}
