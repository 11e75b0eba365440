package com.fenlelia.messaging.core.conversation.ui.views

import android.content.Context
import android.util.AttributeSet
import com.bumptech.glide.d_2
import logging.LogTree
import reporting.Logger
import kotlin.UninitializedPropertyAccessException

/**
 * Attachment button that, on construction, reads the messaging client's configuration and runs the
 * tagged logging calls if that property is uninitialized; otherwise it behaves as
 * AttachmentIconImageButton.
 */
class LocationImageButton(context: Context, attrs: AttributeSet?) :
    AttachmentIconImageButton(context, attrs) {

    init {
        // Touches the messaging configuration so a missing setup gets logged early
        try {
            d_2.a.messagingApiClient.configuration
        } catch (throwable: UninitializedPropertyAccessException) {
            // The exception is caught here, so construction continues.
            LogTree.tag("MESSAGING_TAG")
            Logger.log()
        }
    }
}
