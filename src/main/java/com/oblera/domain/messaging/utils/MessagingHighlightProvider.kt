package com.oblera.domain.messaging.utils

import com.oblera.domain.messaging.model.HighlightModel

/**
 * Gives the highlight that the messaging screens should show now, or null when there is none.
 */
interface MessagingHighlightProvider {
    fun getHighlightModel(): HighlightModel?
}
