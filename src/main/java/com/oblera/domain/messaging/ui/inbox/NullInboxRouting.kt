package com.oblera.domain.messaging.ui.inbox

import android.content.Context
import t.a.a

object NullInboxRouting : InboxRouting {

    /**
     * No navigation happens; the request is only logged.
     */
    override fun goToLoginScreen(context: Context) {
        a.a("MESSAGING_TAG").a("goToLoginScreen")
    }

    /**
     * Keeps the resource-driven default.
     */
    override fun shouldShowOfflineBar(context: Context) = super.shouldShowOfflineBar(context)
}
