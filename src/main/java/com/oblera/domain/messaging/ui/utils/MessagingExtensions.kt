package com.oblera.domain.messaging.ui.utils

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.ShapeAppearanceModel
import com.oblera.domain.messaging.ui.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.utils.isNull

/**
 * Calls the function [function] with the valid [ConversationRequest] coming
 * from [ConversationRequestPublisher.conversationRequest].
 * The [ConversationRequestPublisher.conversationRequest] will be called only if the received [request]
 * is null.
 *
 * @param request A conversation request received as a parameter in the component.
 * @param conversationRequestPublisher A class that will be called to get a conversation request instead of
 * using the conversation request received as a parameter.
 * @param function A function that will be called with the [ConversationRequest] that will be used.
 */
internal fun <T : Presenter.Ui> Presenter<T>.attachToConversationRequestPublisher(
    conversationRequestPublisher: ConversationRequestPublisher,
    request: ConversationRequest?,
    function: (ConversationRequest) -> Unit
) {
    // A non-null request leaves function uncalled. The caller is then expected to use the request
    // it already has.
    if (isNull(request)) {
        // The callback runs only when the publisher's use case succeeds, so failures never reach
        // function.
        executeUseCase(conversationRequestPublisher.conversationRequest()) { function(it) }
    }
}

/**
 * Gets the [Context] containing the RecyclerView.ViewHolder that called this extension function.
 *
 * @return A [Context] containing the RecyclerView.ViewHolder that called this extension function
 */
internal fun RecyclerView.ViewHolder.context(): Context =
    this.itemView.context

/**
 * Sets all four corners on the builder in place and returns nothing, so it cannot be chained.
 */
internal fun ShapeAppearanceModel.Builder.setCornerSizes(
    topLeft: Float,
    topRight: Float,
    bottomLeft: Float,
    bottomRight: Float
) {
    setTopLeftCornerSize(topLeft)
    setTopRightCornerSize(topRight)
    setBottomLeftCornerSize(bottomLeft)
    setBottomRightCornerSize(bottomRight)
}
