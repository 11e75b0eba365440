/*
 * Passes on only labeled values whose label equals the request's key; requestKey() is read anew
 * for each value, and all others are dropped.
 */
package at.syrodor.chat.base.backend.websocket

import kotlinx.coroutines.flow.FlowCollector
import unnamed.BaseRequest
import unnamed.LabeledEnum

class EnvelopeFilterCollector(
    val downstream: FlowCollector<LabeledEnum>,
    val keyProvider: BaseRequest,
) : FlowCollector<LabeledEnum> {
    override suspend fun emit(value: LabeledEnum) {
        if (value.label == keyProvider.requestKey()) downstream.emit(value)
    }
}
