/*
 * Waits, ignoring its scope argument, until the held acknowledgement deferred is completed; a
 * failed deferred rethrows its exception.
 */
package at.syrodor.chat.base.backend.websocket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableDeferred

internal class AwaitAckAction(
    ack: CompletableDeferred<Unit>,
) : suspend (CoroutineScope) -> Unit {
    internal val ack: CompletableDeferred<Unit> = ack

    override suspend fun invoke(scope: CoroutineScope) {
        ack.await()
    }
}
