package at.syrodor.chat.data

import unnamed.ChatMetadataEntity
import unnamed.Flow2
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SourceFlow

/**
 * Turns each upstream metadata value into a has-sync-time flag, one Boolean per upstream emission.
 */
class NullCheckFlow(
    private val upstream: SourceFlow<ChatMetadataEntity?>
) : Flow2<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NonNullBodyCollector(collector))
    }
}
