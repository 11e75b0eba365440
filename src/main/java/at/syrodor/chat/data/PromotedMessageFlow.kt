/*
 * Exposes a relation flow as a UserMessageModel flow; each collect wraps the caller's collector in
 * a new PromotedMessageCollector bound to the repository and conversationId.
 */
package at.syrodor.chat.data

import unnamed.CollectableFlow
import unnamed.Flow2
import unnamed.FlowCollector
import unnamed.MessageWithAttachmentRelation
import unnamed.UserMessageModel

internal class PromotedMessageFlow(
    private val sourceFlow: CollectableFlow<MessageWithAttachmentRelation?>,
    private val repository: DraftMessageRepositoryImpl,
    private val conversationId: String,
) : Flow2<UserMessageModel?> {

    override suspend fun collect(collector: FlowCollector<UserMessageModel?>) {
        // Nothing runs until collect is called.
        sourceFlow.collect(PromotedMessageCollector(collector, repository, conversationId))
    }
}
