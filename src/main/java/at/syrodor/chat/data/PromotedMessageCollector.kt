/*
 * Turns nullable message relations into nullable UserMessageModel values: each emitted relation,
 * or one resolved for conversationId when the emitted value is null, is mapped by the repository's
 * draftFactory and forwarded downstream.
 */
package at.syrodor.chat.data

import unnamed.ChatMessageMapper2
import unnamed.FlowCollector
import unnamed.MessageWithAttachmentRelation
import unnamed.UserMessageModel

internal class PromotedMessageCollector(
    private val downstream: FlowCollector<UserMessageModel?>,
    private val repository: DraftMessageRepositoryImpl,
    private val conversationId: String,
) : FlowCollector<MessageWithAttachmentRelation?> {

    override suspend fun emit(value: MessageWithAttachmentRelation?) {
        // Without an emitted relation, resolve it inside a database transaction.
        val source = value ?: androidx.room.f.d(
            repository.transactionRunner.database,
            repository.resolvedRelation(conversationId)
        )
        // A null source sends null downstream; a mapping result that is not a UserMessageModel
        // throws IllegalStateException.
        val model = source?.let {
            (repository.draftFactory as ChatMessageMapper2).transform(it) as? UserMessageModel
                ?: error("Expected UserMessageModel for promoted message $it")
        }
        downstream.emit(model)
    }
}
