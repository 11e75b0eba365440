package com.oblera.domain.messaging.ui.conversation

import android.net.Uri

/**
 * Handles clicks on phone numbers and URLs.
 */
interface MessagesActionRouting {
    /**
     * @return true if you've handled the action
     */
    fun openUrl(uri: Uri): Boolean
    /**
     * @return true if you've handled the action
     */
    fun openPhone(phone: String): Boolean

    /**
     * Handles nothing: both methods return false, leaving every URL and phone click to the
     * caller's default handling.
     */
    class NullMessagesActionRouting : MessagesActionRouting {
        override fun openUrl(uri: Uri): Boolean {
            return false

        }

        override fun openPhone(phone: String): Boolean {
            return false
        }
    }
}
