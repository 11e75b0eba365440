/*
 * Folds the conversation result with its CTAs, the message result, drafts and network state into
 * one ObserveResult. Content is built only when both the conversation and the messages succeeded.
 * If either one failed, it returns an offline result when the network monitor reports no network,
 * and a refresh result otherwise. Any other result type throws NoWhenBranchMatchedException, so
 * ConnectResult2 is handled as having only these two shapes.
 */
package at.syrodor.chat.features.conversation.usecase

import at.syrodor.chat.features.conversation.state.ConversationScreenState
import at.syrodor.models_new.chat.ChatCtaInfoModel
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ConversationDraftMessageState
import unnamed.ConversationModel
import unnamed.FailureResult2
import unnamed.ObserveResult
import unnamed.ObserveResultContent
import unnamed.ObserveResultOffline
import unnamed.ObserveResultRefresh

internal class InvokeCombineLambda(
    private val owner: ObserveConversationStateUseCase,
) {
    suspend operator fun invoke(
        stateWithCtas: Pair<ConnectResult2, List<ChatCtaInfoModel>>,
        messagesAccessControl: ConnectResult2,
        drafts: ConversationDraftMessageState,
        networkState: ConversationScreenState.NetworkState,
    ): ObserveResult {
        val result = stateWithCtas.first
        val ctas = stateWithCtas.second

        if (result is ConnectSuccess) {
            val conversationModel = result.data as ConversationModel

            if (messagesAccessControl is ConnectSuccess) {
                // The element type is not checked here; the list is passed on as List<*>.
                val messages = messagesAccessControl.data as List<*>

                return ObserveResultContent(
                    conversationModel,
                    messages,
                    when {
                        // CTAs are hidden when the last message is itself an initial CTA or a
                        // system message. For example, if the last message isSystem, the screen
                        // gets an empty CTA list even when ctas holds three entries.
                        conversationModel.lastMessage.isInitialCta ||
                                conversationModel
                                    .lastMessage
                                    .isSystem -> listOf<ChatCtaInfoModel>()

                        else -> ctas
                    },
                    drafts,
                    networkState,
                )

            } else if (messagesAccessControl is FailureResult2) {

                // Reads hasNetwork once, at call time: false gives ObserveResultOffline and true
                // gives ObserveResultRefresh.
                return if (!owner.networkMonitor.hasNetwork.value) {
                    ObserveResultOffline
                } else {
                    ObserveResultRefresh
                }
            } else {
                throw NoWhenBranchMatchedException()
            }

        } else if (result is FailureResult2) {
            // Makes the same offline or refresh choice as a failed message load, taken before the
            // messages are looked at.
            return if (!owner.networkMonitor.hasNetwork.value) {
                ObserveResultOffline
            } else {
                ObserveResultRefresh
            }
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
