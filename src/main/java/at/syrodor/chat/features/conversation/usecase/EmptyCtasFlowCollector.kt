/*
 * Emits one empty CTA list to the given collector, serving as the fallback when the CTA flow emits
 * nothing.
 */
package at.syrodor.chat.features.conversation.usecase

import kotlinx.coroutines.flow.FlowCollector
import at.syrodor.models_new.chat.ChatCtaInfoModel

internal class EmptyCtasFlowCollector {
    suspend operator fun invoke(collector: FlowCollector<List<ChatCtaInfoModel>>) {
        collector.emit(emptyList())
    }
}
