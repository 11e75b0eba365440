// Stand-in for the Knocker push client's static entry (com.oblera.knocker.android.Knocker), whose core
// has no file in the tree and which the registry doesn't serve. The messaging UI's locator asks for it
// by name and then reads the device token through it; the notification dismiss receiver reads and
// dismisses the stored notification through it. Nothing here initialises the client (the app's
// Firebase push services are not built, and there is no push service), so it holds no device token
// (an empty one, as the client's preferences give before a token is saved), and reading or dismissing
// a stored notification fails with the IllegalStateException of a client that is not initialised.
package com.oblera.knocker.android

import android.content.Context
import com.oblera.knocker.android.model.KnockerNotification

object Knocker {
    private const val NOT_INITIALISED = "Knocker is not initialised"

    /** No push service has given the client a token. */
    @JvmStatic
    fun getToken(): String = ""

    @JvmStatic
    fun getNotification(context: Context, notificationId: String?): KnockerNotification? =
        throw IllegalStateException(NOT_INITIALISED)

    @JvmStatic
    fun onMessageDismissed(context: Context, notification: KnockerNotification): Unit =
        throw IllegalStateException(NOT_INITIALISED)
}
