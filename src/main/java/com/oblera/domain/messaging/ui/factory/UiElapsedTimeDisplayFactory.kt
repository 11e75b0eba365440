package com.oblera.domain.messaging.ui.factory

import android.content.Context
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import com.oblera.domain.messaging.ui.utils.UiElapsedTimeDisplay

/**
 * Makes the messaging UI's display of message times, in the context's locale and time format.
 */
class UiElapsedTimeDisplayFactory {
    fun create(context: Context): MessagingElapsedTimeDisplay = UiElapsedTimeDisplay(context)
}
