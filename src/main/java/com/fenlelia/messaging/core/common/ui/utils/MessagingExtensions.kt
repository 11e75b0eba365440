/*
 * Helper functions for presenters, view holders, contexts and shape builders. They have no shared
 * state and can be called independently.
 */
package com.fenlelia.messaging.core.common.ui.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import androidx.recyclerview.widget.RecyclerView
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.ui.PictureOpenerPreviewActivity
import presenter.BasePresenter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import shape.ShapeModel

/**
 * Subscribes only when no request was given. The collection is launched in the presenter's own
 * coroutine scope, so it runs as long as that scope does. Every emitted request is passed to
 * onRequest.
 */
fun BasePresenter.attachToConversationRequestPublisher(
    conversationRequestPublisher: ConversationRequestPublisher,
    request: ConversationRequest?,
    onRequest: (ConversationRequest) -> Unit
) {
    if (request == null) {
        conversationRequestPublisher.requests()
            .onEach { conversationRequest -> onRequest(conversationRequest) }
            .launchIn(this)
    }
}

fun RecyclerView.ViewHolder.getViewContext(): Context {
    return this.itemView.context
}

@SuppressLint("DiscouragedApi")
fun getDimensionPixelSizeByName(activity: PictureOpenerPreviewActivity, name: String): Int {
    // This looks in the framework's "android" package, not in the app's resources. getIdentifier
    // returns 0 when no dimen has that name, and in that case the function returns 0.
    val resourceId: Int = activity.resources.getIdentifier(name, "dimen", "android")
    return if (resourceId > 0) activity.resources.getDimensionPixelSize(resourceId) else 0
}

fun Context.isNightMode(): Boolean {
    val uiMode = this.resources?.configuration?.uiMode
    // Masking keeps only the night bits of uiMode. When resources or configuration is null the
    // value is null, and the function returns false.
    @Suppress("DEPRECATION") val modeConstant = uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
    @Suppress("DEPRECATION") return modeConstant == Configuration.UI_MODE_NIGHT_YES
}

// Sets the radius of each of the four corners on the builder.
fun setCornerRadii(builder: ShapeModel.Builder, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
    builder.setTopLeftRadius(topLeft)
    builder.setTopRightRadius(topRight)
    builder.setBottomRightRadius(bottomRight)
    builder.setBottomLeftRadius(bottomLeft)
}
