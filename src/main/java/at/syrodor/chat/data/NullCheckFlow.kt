/*
 * Exposes a metadata stream as Booleans that tell, for each emission, whether a syncTime is
 * present; a null entity yields false.
 */
package at.syrodor.chat.data

import unnamed.ChatMetadataEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NullCheckFlow(
    private val upstream: Flow<ChatMetadataEntity?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NonNullBodyCollector(collector))
    }
}
