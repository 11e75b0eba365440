package com.oblera.domain.messaging.ui.utils

import com.oblera.domain.messaging.model.HighlightModel
import com.oblera.domain.messaging.utils.MessagingHighlightProvider

/**
 * Nothing is highlighted unless the host hands in a highlight of its own.
 */
open class DefaultMessagingHighlightProvider : MessagingHighlightProvider {
    override fun getHighlightModel(): HighlightModel? = null
}
