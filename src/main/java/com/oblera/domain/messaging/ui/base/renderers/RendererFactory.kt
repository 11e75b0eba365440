package com.oblera.domain.messaging.ui.base.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.conversation.renderers.LocationMessageRenderer
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.usecases.GetPreviousMessages

/**
 * Builds the conversation rows of one kind of message. Each factory owns its own view types:
 * getRenderType gives a valid message's type, isFactoryType claims it back when the adapter asks
 * for a row of that type.
 */
interface RendererFactory<T> {

    fun getRenderType(typedMessage: Message): Int

    fun isValid(message: Message): Boolean

    fun isFactoryType(viewType: Int): Boolean

    fun createRenderer(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
        rendererLifeCycleBinder: RendererLifeCycleBinder,
        messagePresenterFactory: MessagePresenterFactory,
        integrationClickUi: IntegrationClickUi,
        previousMessages: GetPreviousMessages
    ): T

    /** A row that draws one message at its position. */
    interface Renderer<T> {
        fun render(message: T, position: Int)
    }

    /** Hands the host's lifecycle on to the rows that hold a map. */
    interface RendererLifeCycleBinder {
        fun bindToLifeCycle(locationMessageRenderer: LocationMessageRenderer)
    }
}
