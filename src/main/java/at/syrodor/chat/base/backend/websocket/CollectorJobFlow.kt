/*
 * Wraps a ResponseFlow: each collect subscribes to responseFlow and hands every item to a new
 * EnvelopeFilterCollector built from the downstream collector and scope.
 */
package at.syrodor.chat.base.backend.websocket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BaseRequest
import unnamed.LabeledEnum

class CollectorJobFlow(
    val responseFlow: ResponseFlow,
    val scope: BaseRequest,
) : Flow<LabeledEnum> {

    override suspend fun collect(collector: FlowCollector<LabeledEnum>) {
        responseFlow.collect(
            EnvelopeFilterCollector(
                collector = collector,
                scope = scope
            )
        )
    }
}
