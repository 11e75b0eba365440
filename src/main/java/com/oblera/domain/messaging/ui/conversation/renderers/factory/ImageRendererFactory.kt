/*
 * Builds renderers for messages whose type is IMAGE, mapping incoming ones to view type 2 and
 * outgoing ones to 3. createRenderer picks the renderer class from the view type alone. Both
 * classes get the same shared content type provider, Glide request manager and image resource
 * provider, together with the presenter factory and previous-messages use case passed to that
 * call. Unlike the file factory, it creates no DrawableProviderWrapper.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.ImageInMessageRenderer
import com.oblera.domain.messaging.ui.conversation.renderers.ImageOutMessageRenderer
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

internal class ImageRendererFactory(
    private val contentTypeProvider: ContentTypeProvider,
    private val glideRequestManager: RequestManager,
    private val messagingImageResourceProvider: MessagingImageResourceProvider
) : RendererFactory<ImageInMessageRenderer> {

    // 2 = incoming image, 3 = outgoing image
    override fun getRenderType(typedMessage: Message) = if (typedMessage.isDirectionIn) 2
                                                            else 3

    /**
     * Exact, case-sensitive string comparison, so a null type gives false rather than throwing.
     */
    override fun isValid(message: Message) = "IMAGE" == message.type

    /**
     * The lifecycle binder and the integration click UI are ignored. Only 2 selects the incoming
     * renderer; every other value, including codes outside 2 and 3, falls through to the outgoing
     * one.
     */
    override fun createRenderer(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
        rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder,
        messagePresenterFactory: MessagePresenterFactory,
        integrationClickUi: IntegrationClickUi,
        previousMessages: GetPreviousMessages
    ) = if (viewType == 2)
            ImageInMessageRenderer(
                layoutInflater,
                parent,
                contentTypeProvider,
                glideRequestManager,
                messagePresenterFactory,
                messagingImageResourceProvider,
                previousMessages)
        else
            ImageOutMessageRenderer(
                layoutInflater,
                parent,
                contentTypeProvider,
                glideRequestManager,
                messagePresenterFactory,
                messagingImageResourceProvider,
                previousMessages)

    /**
     * Accepts exactly the two codes that getRenderType can return.
     */
    override fun isFactoryType(viewType: Int) = viewType == 2 || viewType == 3
}
