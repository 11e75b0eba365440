package com.oblera.domain.messaging.ui.conversation.renderers.factory

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.SystemMessageRenderer
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

/**
 * Builds system message rows (the API's system messages, of type "SYSTEM"); one view type, 9,
 * serves both directions, after the other factories' 0 to 8. Each row gets its own presenter from
 * [systemMessagePresenterFactory], and its styling per subtype from the resource provider.
 */
internal class SystemRendererFactory(
    private val glideRequestManager: RequestManager,
    private val systemMessagePresenterFactory: SystemMessagePresenterFactory,
    private val messagingSystemMessageResourceProvider: MessagingSystemMessageResourceProvider
) : RendererFactory<SystemMessageRenderer> {

    override fun getRenderType(typedMessage: Message) = 9

    override fun isValid(message: Message) = "SYSTEM" == message.type

    override fun createRenderer(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
        rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder,
        messagePresenterFactory: MessagePresenterFactory,
        integrationClickUi: IntegrationClickUi,
        previousMessages: GetPreviousMessages
    ): SystemMessageRenderer {
        val renderer = SystemMessageRenderer(layoutInflater, parent, glideRequestManager, messagingSystemMessageResourceProvider)
        renderer.bind(systemMessagePresenterFactory.createPresenter(renderer))
        return renderer
    }

    override fun isFactoryType(viewType: Int) = 9 == viewType
}
