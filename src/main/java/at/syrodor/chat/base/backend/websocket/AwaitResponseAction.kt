/*
 * Waits, ignoring its scope, until the held deferred receives a response message and returns it;
 * an exceptional completion is rethrown here.
 */
package at.syrodor.chat.base.backend.websocket

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableDeferred
import unnamed.ResponseMessage

internal class AwaitResponseAction(
    response: CompletableDeferred<ResponseMessage>,
) : suspend (CoroutineScope) -> ResponseMessage {
    internal val response: CompletableDeferred<ResponseMessage> = response

    override suspend fun invoke(scope: CoroutineScope): ResponseMessage {
        return response.await()
    }
}
