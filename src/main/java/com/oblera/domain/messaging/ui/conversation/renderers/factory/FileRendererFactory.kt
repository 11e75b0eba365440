/*
 * Builds renderers for messages whose type is FILE, choosing an incoming or outgoing renderer from
 * the message direction. The view type codes that getRenderType returns are the same ones
 * isFactoryType accepts and createRenderer branches on. The three must therefore change together,
 * and the codes must not collide with the 2/3, 6/7 and 8 used by the other factories here. The
 * content type provider, Glide request manager and image resource provider are shared by every
 * renderer this factory makes.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.DrawableProviderWrapper
import com.oblera.domain.messaging.ui.conversation.renderers.FileInMessageRenderer
import com.oblera.domain.messaging.ui.conversation.renderers.FileOutMessageRenderer
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

internal class FileRendererFactory(
    private val contentTypeProvider: ContentTypeProvider,
    private val glideRequestManager: RequestManager,
    private val messagingImageResourceProvider: MessagingImageResourceProvider
) : RendererFactory<FileInMessageRenderer> {

    // 4 = incoming file, 5 = outgoing file
    override fun getRenderType(typedMessage: Message) = if (typedMessage.isDirectionIn) 4
        else 5

    /**
     * Exact, case-sensitive comparison of the type string, so a null or differently cased type
     * gives false.
     */
    override fun isValid(message: Message) = "FILE" == message.type

    /**
     * Ignores the lifecycle binder and the integration click UI, and delegates to the overload
     * below with a fresh DrawableProviderWrapper for each renderer.
     */
    override fun createRenderer(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
        rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder,
        messagePresenterFactory: MessagePresenterFactory,
        integrationClickUi: IntegrationClickUi,
        previousMessages: GetPreviousMessages
    ) = createRenderer(layoutInflater, parent, viewType, messagePresenterFactory, previousMessages, DrawableProviderWrapper())

    /**
     * Any viewType other than 4 yields the outgoing renderer, so even 7 would build a
     * FileOutMessageRenderer. The two constructors take messagePresenterFactory in different
     * argument positions.
     */
    fun createRenderer(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
        messagePresenterFactory: MessagePresenterFactory,
        previousMessages: GetPreviousMessages,
        drawableProviderWrapper: DrawableProviderWrapper
    ) = if (viewType == 4) FileInMessageRenderer(layoutInflater, parent, contentTypeProvider, glideRequestManager, messagePresenterFactory, messagingImageResourceProvider, drawableProviderWrapper, previousMessages)
        else FileOutMessageRenderer(layoutInflater, parent, contentTypeProvider, glideRequestManager, messagingImageResourceProvider, drawableProviderWrapper, messagePresenterFactory, previousMessages)

    override fun isFactoryType(viewType: Int) = viewType == 4 || viewType == 5
}
