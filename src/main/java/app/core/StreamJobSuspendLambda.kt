/*
 * Runs one stream job: stops any previous stream config, streams with the captured session, then
 * logs completion.
 */
package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

private fun streamFinishedMessage(): String = "Stream job finished"

private suspend fun streamJob(
    scope: CoroutineScope,
    streamConfig: StreamConfig?,
    streamer: Streamer,
    ref: Ref.ObjectRef<StreamConfig?>,
    streamId: String,
    train: StreamRequest,
    inputStream: StreamListener,
) {
    streamConfig?.stop()
    // The session is a lateinit value captured from the enclosing scope
    val streamSession = ref.element
        ?: throw UninitializedPropertyAccessException("lateinit property streamSession has not been initialized")
    // Suspends until streaming returns, so the finish message is logged only after it returns
    // without throwing.
    streamer.stream(scope, streamSession, streamId, train, inputStream)
    AlignmentDefaults.logForString(Streamer.TAG, message = { streamFinishedMessage() })
}
