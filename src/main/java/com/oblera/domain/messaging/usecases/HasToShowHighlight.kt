/*
 * Decides whether to show a highlight for each published conversation request. For each request it
 * combines the partner and the conversation loaded from the database, and it drops values that are
 * absent. It asks the highlight agent only when the partner is unblocked and the conversation has
 * no integration contexts; otherwise it emits false.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.HighlightAgent
import com.oblera.domain.messaging.ui.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.utils.PartnerConversationModelWrapper
import com.oblera.domain.messaging.utils.combineLatest
import io.reactivex.Observable

class HasToShowHighlight(
    private val highlightAgent: HighlightAgent,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    private val loadConversationFromDatabase: LoadConversationFromDatabase
) {

    /**
     * flatMap keeps the streams of earlier requests running after a new request arrives, so their
     * results interleave with those of the latest request.
     */
    fun execute(): Observable<Boolean> =
        conversationRequestPublisher.conversationRequest().flatMap { request ->
            combineLatest(
                loadPartnerFromDatabase.executeObservable(request).filter { it.isPresent },
                loadConversationFromDatabase.executeObservable(request).filter { it.isPresent }
            ) { p, c ->
                PartnerConversationModelWrapper(
                    p.get(),
                    c.get()
                )
            }.flatMap { wrapper ->
                if (wrapper.partner.isUnblock() && wrapper.conversation.integrationContextList.isEmpty())
                    // combineLatest emits again whenever either source emits, so each change to
                    // the partner or the conversation re-evaluates this condition and may query
                    // the agent again.
                    highlightAgent.hasToShowHighlight()
                else
                    Observable.just(false)
            }
        }
}
