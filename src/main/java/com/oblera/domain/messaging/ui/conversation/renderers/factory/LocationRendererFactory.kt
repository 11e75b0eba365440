/*
 * Builds renderers for location messages, inflating a map-view layout chosen by direction and
 * handing the resulting view to a LocationMessageRenderer. LocationMessageValidator decides which
 * messages qualify, not a type string. Incoming messages map to view type 6 and outgoing ones to
 * 7, and createRenderer picks the in or out layout from that code.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.LocationMessageRenderer
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.location.LocationMessageValidator
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.BitmapExtractor
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

/**
 * mapViewBundle may be null, and the same Bundle reference is given to every renderer this factory
 * creates.
 */
internal class LocationRendererFactory(
    private val mapViewBundle: Bundle?,
    private val glideRequestManager: RequestManager,
    private val messagingImageResourceProvider: MessagingImageResourceProvider,
    private val locationMessageValidator: LocationMessageValidator,
    private val bitmapExtractor: BitmapExtractor
) : RendererFactory<LocationMessageRenderer> {

    // 6 = incoming location, 7 = outgoing location
    override fun getRenderType(typedMessage: Message) = if (typedMessage.isDirectionIn) 6
        else 7

    override fun isValid(message: Message) = locationMessageValidator.isValid(message)

    /**
     * The only factory here that inflates the item view itself and forwards
     * rendererLifeCycleBinder to its renderer.
     */
    override fun createRenderer(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
        rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder,
        messagePresenterFactory: MessagePresenterFactory,
        integrationClickUi: IntegrationClickUi,
        previousMessages: GetPreviousMessages
    ) : LocationMessageRenderer {
        // Only 6 selects the incoming layout; any other value, even one outside 6 and 7, gets the
        // outgoing layout.
        val layoutResId = if (viewType == 6) R.layout.mc_conversation_message_with_map_view_in
                            else R.layout.mc_conversation_message_with_map_view_out
        // Passing parent lets the inflater apply the parent's layout params. Passing false leaves
        // the view unattached, so whoever holds the returned renderer is responsible for attaching
        // it.
        val itemView = layoutInflater.inflate(layoutResId, parent, false)
        return LocationMessageRenderer(
            itemView,
            mapViewBundle,
            glideRequestManager,
            messagingImageResourceProvider,
            bitmapExtractor,
            messagePresenterFactory,
            rendererLifeCycleBinder,
            previousMessages)
    }

    override fun isFactoryType(viewType: Int) = viewType == 6 || viewType == 7
}
