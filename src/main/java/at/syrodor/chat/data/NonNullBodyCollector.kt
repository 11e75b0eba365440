/*
 * Maps each metadata entity to a Boolean, which is true only when the entity and its syncTime are
 * both non-null.
 */
package at.syrodor.chat.data

import unnamed.ChatMetadataEntity
import kotlinx.coroutines.flow.FlowCollector

class NonNullBodyCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<ChatMetadataEntity?> {
    override suspend fun emit(value: ChatMetadataEntity?) {
        val isNotNull = value?.syncTime != null
        downstream.emit(isNotNull)
    }
}
