package com.oblera.domain.messaging.utils

import java.util.Date

/**
 * Formats the time of a message for display: as HTML markup in the conversation, as plain text
 * elsewhere. UiElapsedTimeDisplay implements it.
 */
interface MessagingElapsedTimeDisplay {
    fun elapsedTimeToHTMLString(messageDate: Date): String

    fun elapsedTimeToString(date: Date?): String
}
