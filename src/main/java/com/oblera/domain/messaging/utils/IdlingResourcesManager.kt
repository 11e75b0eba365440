package com.oblera.domain.messaging.utils

import androidx.test.espresso.idling.CountingIdlingResource

/**
 * The messaging UI's idling resources, shared by the views that mark them and the UI tests that
 * register them: the keyboard, and the printing of a message's status.
 */
object IdlingResourcesManager {
    val keyboardShown = KeyboardIdlingResource()

    val messageStatusPrinter = CountingIdlingResource("MessageStatusPrinter")
}
