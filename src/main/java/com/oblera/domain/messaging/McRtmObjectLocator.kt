/*
 * Chooses the real-time messaging agent when the object is built: if the XmppConnectionAgent class
 * is found on the classpath, it builds one wired from the messaging object locator; otherwise it
 * falls back to NullRtmAgent. The secondary constructor makes this choice and passes the result to
 * the primary constructor, which exposes it as rtmAgent. The companion functions build the XMPP
 * agent's collaborators, including a credentials repository that combines a REST-backed source
 * with a shared-preferences source.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.rtm.XmppConnectionAgent
import com.oblera.domain.messaging.rtm.repository.XmppCredentialsRepository
import com.oblera.domain.messaging.rtm.source.ApiXmppCredentialsDataSource
import com.oblera.domain.messaging.rtm.source.InternalXmppCredentialsDataSource
import com.oblera.domain.messaging.rtm.source.XmppCredentialsApiRest
import com.oblera.domain.messaging.rtm.utils.ContextForegroundChecker
import com.oblera.domain.messaging.rtm.utils.RetryPolicy
import com.oblera.domain.messaging.utils.ClassChecker

internal class McRtmObjectLocator(override val rtmAgent: RtmAgent) : RtmObjectLocator {

    /**
     * The choice must be a single expression because the delegating this(...) call needs its
     * argument before any constructor body runs.
     */
    constructor(messagingObjectLocator: MessagingObjectLocator) : this(
        if (ClassChecker().isPresent(RTM_AGENT_CLASSPATH)) {
            provideXmppConnectionAgent(messagingObjectLocator)
        } else {
            NullRtmAgent()
        }
    )

    companion object {

        // This fully qualified name must match XmppConnectionAgent's real package and name, or the
        // null agent is chosen even when the class is present.
        private const val RTM_AGENT_CLASSPATH = "com.oblera.domain.messaging.rtm.XmppConnectionAgent"

        // Each call creates a new agent with a fresh RetryPolicy and an IO executor and takes
        // every other collaborator from the locator.
        private fun provideXmppConnectionAgent(messagingObjectLocator: MessagingObjectLocator) =
            XmppConnectionAgent(
                retryPolicy = RetryPolicy(),
                rtmMessageBus = messagingObjectLocator.provideRtmMessageBus(),
                xmppCredentialsRepository = provideXmppRepository(messagingObjectLocator),
                contextForegroundChecker = ContextForegroundChecker(messagingObjectLocator.provideApplicationContext()),
                messagesRepository = messagingObjectLocator.provideMessagesRepository(),
                conversationRepository = messagingObjectLocator.provideConversationRepository(),
                blockRepository = messagingObjectLocator.provideBlockRepository(),
                authenticatedAgent = messagingObjectLocator.provideAuthenticatedAgent(),
                executor = ObservableExecutor.createIO(),
                registerToRtmEvents = messagingObjectLocator.provideRegisterToRtmEvents(),
                extractor = messagingObjectLocator.provideItemInformationExtractor()
            )

        // The repository receives the remote source first and the shared-preferences source
        // second.
        private fun provideXmppRepository(messagingObjectLocator: MessagingObjectLocator): XmppCredentialsRepository {
            val remoteDataSource = ApiXmppCredentialsDataSource(provideXmppRest(messagingObjectLocator))
            val sharedPreferencesDataSource = InternalXmppCredentialsDataSource(messagingObjectLocator.provideSharedPreferences())
            return XmppCredentialsRepository(remoteDataSource, sharedPreferencesDataSource)
        }

        private fun provideXmppRest(messagingObjectLocator: MessagingObjectLocator): XmppCredentialsApiRest {
            // The REST client gets the locator's request interceptor before it is built for
            // XmppCredentialsApiRest.
            return messagingObjectLocator.provideMessagingRestBuilder(messagingObjectLocator.provideRequestInterceptor()).build(XmppCredentialsApiRest::class.java)
        }
    }
}
