/*
 * Builds the renderer for INTEGRATION messages and binds it to a freshly created presenter before
 * returning it. Every such message maps to view type 8 whatever its direction. The renderer
 * receives the Glide request manager and the integration click UI passed in at creation.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.IntegrationMessageRenderer
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.usecases.GetPreviousMessages

internal class IntegrationRendererFactory(
    private val glideRequestManager: RequestManager,
    private val integrationMessagePresenterFactory: IntegrationMessagePresenterFactory
) : RendererFactory<IntegrationMessageRenderer> {

    // 8 = integration message, regardless of direction
    override fun getRenderType(typedMessage: Message) = 8

    override fun isValid(message: Message) = "INTEGRATION" == message.type

    override fun createRenderer(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
        rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder,
        messagePresenterFactory: MessagePresenterFactory,
        integrationClickUi: IntegrationClickUi,
        previousMessages: GetPreviousMessages
    ) : IntegrationMessageRenderer {
        // The renderer must exist first because it is also the Ui passed to the presenter factory
        // on the next line.
        val integrationMessageRenderer = IntegrationMessageRenderer(
            layoutInflater,
            parent,
            glideRequestManager,
            integrationClickUi)
        // Each renderer is bound to its own presenter. The message presenter factory, lifecycle
        // binder, previous-messages use case and viewType are not used here.
        integrationMessageRenderer.bind(integrationMessagePresenterFactory.createPresenter(integrationMessageRenderer))
        return integrationMessageRenderer
    }

    override fun isFactoryType(viewType: Int) = 8 == viewType
}
