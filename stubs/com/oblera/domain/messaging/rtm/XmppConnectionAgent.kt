// Stand-in for the messaging domain's XMPP real-time agent (com.oblera.domain.messaging.rtm.XmppConnectionAgent),
// which no file of the tree holds and which talks to a chat server that can't be had here. It takes what
// McRtmObjectLocator hands it, connects to nothing and reports no messages: no typing signal is sent, and
// logging out succeeds at once as there is no session to close.
package com.oblera.domain.messaging.rtm

import com.oblera.domain.messaging.RtmAgent
import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.repositories.repository.BlockRepository
import com.oblera.domain.messaging.repositories.repository.ConversationRepository
import com.oblera.domain.messaging.repositories.repository.MessagesRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus
import com.oblera.domain.messaging.rtm.repository.XmppCredentialsRepository
import com.oblera.domain.messaging.rtm.utils.ContextForegroundChecker
import com.oblera.domain.messaging.rtm.utils.RetryPolicy
import com.oblera.domain.messaging.usecases.RegisterToRtmEvents
import com.oblera.domain.messaging.utils.ItemInformationExtractor
import io.reactivex.Observable
import io.reactivex.Single

internal class XmppConnectionAgent(
    val retryPolicy: RetryPolicy,
    val rtmMessageBus: RtmMessageBus,
    val xmppCredentialsRepository: XmppCredentialsRepository,
    val contextForegroundChecker: ContextForegroundChecker,
    val messagesRepository: MessagesRepository,
    val conversationRepository: ConversationRepository,
    val blockRepository: BlockRepository,
    val authenticatedAgent: AuthenticatedAgent,
    val executor: ObservableExecutor,
    val registerToRtmEvents: RegisterToRtmEvents,
    val extractor: ItemInformationExtractor
) : RtmAgent {

    override fun onLogin() = Unit

    override fun onLogout(): Observable<Boolean> = Observable.just(true)

    override fun sendStartTyping(conversation: ConversationRequest): Single<Boolean> = Single.just(false)

    override fun sendStopTyping(conversation: ConversationRequest): Single<Boolean> = Single.just(false)
}
