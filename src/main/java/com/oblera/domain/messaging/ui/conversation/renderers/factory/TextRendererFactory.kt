package com.oblera.domain.messaging.ui.conversation.renderers.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.model.MessageType
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.TextInMessageRenderer
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

/**
 * Builds text message rows; it is also the message renderer factory's default, for a message that
 * no other factory takes. View types 0 (incoming) and 1 (outgoing) stay distinct from the other
 * factories' (2 to 8); both get the text row, whose base class picks the bubble by direction.
 */
internal class TextRendererFactory(
    private val glideRequestManager: RequestManager,
    private val messagingImageResourceProvider: MessagingImageResourceProvider
) : RendererFactory<TextInMessageRenderer> {

    override fun getRenderType(typedMessage: Message) = if (typedMessage.isDirectionIn) 0 else 1

    override fun isValid(message: Message) = MessageType.TEXT == message.type

    override fun createRenderer(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
        rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder,
        messagePresenterFactory: MessagePresenterFactory,
        integrationClickUi: IntegrationClickUi,
        previousMessages: GetPreviousMessages
    ) = TextInMessageRenderer(
        layoutInflater.inflate(R.layout.mc_conversation_message_view_in, parent, false),
        glideRequestManager,
        messagingImageResourceProvider,
        messagePresenterFactory,
        previousMessages
    )

    override fun isFactoryType(viewType: Int) = viewType == 0 || viewType == 1
}
