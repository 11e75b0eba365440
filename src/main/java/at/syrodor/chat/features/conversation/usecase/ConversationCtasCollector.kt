/*
 * Observes one conversation by local id and pairs each conversation result with the call-to-action
 * list for it, passing every pair to a ScopeCollector bound to the given scope. The repository
 * flow is shared, so the CTA branch and the final combine read one upstream. The CTA branch
 * restarts whenever the distinct key of the result changes.
 */
package at.syrodor.chat.features.conversation.usecase

import at.syrodor.chat.data.ChatCoreRepositoryImpl
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import at.syrodor.models_new.chat.ChatCtaInfoModel
import unnamed.CombinedInterface
import unnamed.ConnectResult2
import unnamed.ConversationFlowLambda
import unnamed.ScopeCollector
import unnamed.p9c

internal class ConversationCtasCollector(
    private val owner: ObserveConversationStateUseCase,
    private val localId: String,
) {
    suspend operator fun invoke(scope: CombinedInterface) {
        // Requires owner.conversationRepository to be a ChatCoreRepositoryImpl; the cast throws
        // ClassCastException otherwise.
        val chatCoreRepositoryImpl = owner.conversationRepository as ChatCoreRepositoryImpl
        // A replay of 1 lets the second subscriber, the combine below, see the latest result even
        // if that result arrived before it subscribed.
        val conversationResultFlow = chatCoreRepositoryImpl
            .getConversation(localId)
            .shareIn(
                scope,
                p9c.a,
                1
            )

        val ctasFlow = conversationResultFlow
            .distinctUntilChangedBy(ConversationFlowLambda(22))
            .transformLatest<ConnectResult2, List<ChatCtaInfoModel>> { result ->
                CtaFlatMapLatest(owner).invoke(this, result)
            }
            .onEmpty {
                // Fires only if the CTA flow completes without emitting anything, and then
                // supplies a single empty list.
                EmptyCtasFlowCollector().invoke(this)
            }

        // combine emits nothing until both flows have emitted once, then re-pairs the latest of
        // each on every change.
        combine(conversationResultFlow, ctasFlow) { conversationResult, ctas ->
            CtasPairMapper().invoke(conversationResult, ctas)
        }.collect(ScopeCollector(scope, 1))
    }
}
