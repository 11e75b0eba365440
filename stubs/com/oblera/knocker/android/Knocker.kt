// Stand-in for the Knocker push client's static entry (com.oblera.knocker.android.Knocker), which no file of
// the tree holds and whose push service can't be had here. There is no push service: the device has no
// token (an empty one), no pushed notification is kept to be found again, and a dismissal has no service to
// be reported to.
package com.oblera.knocker.android

import android.content.Context
import com.oblera.knocker.android.model.KnockerNotification

object Knocker {
    /** The device's push token: empty, as no push service hands one out. */
    @JvmStatic
    fun getToken(): String = ""

    /** The pushed notification of [notificationId]: none, as nothing is pushed. */
    @JvmStatic
    fun getNotification(context: Context, notificationId: String?): KnockerNotification? = null

    /** Reports that [notification] was dismissed; there is no push service to report it to. */
    @JvmStatic
    fun onMessageDismissed(context: Context, notification: KnockerNotification) {
    }
}
