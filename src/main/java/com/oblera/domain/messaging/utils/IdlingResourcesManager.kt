package com.oblera.domain.messaging.utils

import androidx.test.espresso.idling.CountingIdlingResource

/**
 * The messaging UI's idling resources, shared by the views that mark them and the UI tests that
 * register them: the keyboard, the printing of a message's status and the real-time messages.
 */
object IdlingResourcesManager {
    val keyboardShown = KeyboardIdlingResource()

    val messageStatusPrinter = CountingIdlingResource("MessageStatusPrinter")

    /** Busy while a real-time message is handled. */
    val bus = CountingIdlingResource("RtmMessageBus")

    val realTimeConversation = CountingIdlingResource("RealTimeConversation")
}
