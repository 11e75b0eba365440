/*
 * Turns one conversation result into a stream of CTA lists. When a model is present, it first asks
 * the attachment store to load the initial CTAs for that conversation. It then emits every value
 * of the per-conversation CTA state flow kept in the store's ctaFlows map. A null model yields a
 * single empty list. Because it runs inside transformLatest, emitAll here is cancelled when a
 * newer result arrives.
 */
package at.syrodor.chat.features.conversation.usecase

import at.syrodor.chat.base.data.MessageIntegrationRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import at.syrodor.models_new.chat.ChatCtaInfoModel
import unnamed.ConnectResult2
import unnamed.ConversationModel
import unnamed.ConversationServerId

internal class CtaFlatMapLatest(
    private val owner: ObserveConversationStateUseCase,
) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<List<ChatCtaInfoModel>>,
        result: ConnectResult2,
    ) {
        // A null model, from getOrNull or a null data value, skips the load and falls through to
        // the empty-list branch.
        val model = result.getOrNull() as ConversationModel?

        if (model != null) {
            val repo = owner.attachmentStore as MessageIntegrationRepositoryImpl
            // Runs before the subscription below. The arguments are the conversation's local id,
            // ad uuid, last message id and ad id, in that order.
            repo.loadInitialCtas(
                model.localId,
                model.ad.uuid,
                model.lastMessage.id,
                model.ad.id
            )
        }

        val repositoryImpl = owner.attachmentStore as MessageIntegrationRepositoryImpl
        var ctaId = model?.localId

        // One cached CTA flow per conversation; no conversation means no CTAs.
        val ctaFlow = if (ctaId == null) {
            flowOf(emptyList<ChatCtaInfoModel>())
        } else {
            // computeIfAbsent creates the MutableStateFlow on first use, so later calls for the
            // same ConversationServerId get the same instance; asStateFlow hands collectors a
            // read-only view.
            repositoryImpl.ctaFlows.computeIfAbsent(
                ConversationServerId(ctaId)
            ) { MutableStateFlow(emptyList<ChatCtaInfoModel>()) }.asStateFlow()
        }
        // A state flow never completes, so this suspends until transformLatest cancels it for a
        // newer result or the scope ends; the flowOf branch completes after one list.
        flowCollector.emitAll(ctaFlow)
    }
}
