/*
 * Builds one flow that merges active conversation summaries, socket state and inbox sync state. It
 * hands every emission to a new InboxStateCollector for the state holder.
 */
package at.syrodor.kufar.feature.messaging.ui.inbox

import at.syrodor.kufar.messaging.base.database.entities.ConversationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

internal class InboxFlowSource(private val viewModel: InboxViewModel) {
    fun build(): Flow<Any> = viewModel.stateHolder.let { holder ->
        val conversations = holder.conversationsUseCase.repository.let { repo ->
            repo
                .observeSummaries(
                    localFlow = repo.conversationDao.observeByStatus(ConversationEntity.ConversationStatus.ACTIVE)
                )
                .map { it as Any }
        }
        merge(conversations, holder.socketApi.state, holder.inboxSyncer.state)
            .onEach { InboxStateCollector(holder).invoke(it) }
    }
}
