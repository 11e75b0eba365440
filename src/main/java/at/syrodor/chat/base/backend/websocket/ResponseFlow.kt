package at.syrodor.chat.base.backend.websocket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BaseRequest
import unnamed.FlowSource
import unnamed.LabeledEnum

/**
 * Cold flow: every collect call starts its own collection of source, with a new dispatcher bound
 * to the same session and request id provider.
 */
class ResponseFlow(
    val source: FlowSource,
    val session: ChatWebSocketConnectionImpl,
    val requestIdProvider: BaseRequest,
) : Flow<LabeledEnum> {

    override suspend fun collect(collector: FlowCollector<LabeledEnum>) {
        source.collect(
            ResponseDispatcher(
                collector = collector,
                session = session,
                requestIdProvider = requestIdProvider
            )
        )
    }
}
