package com.oblera.domain.messaging.ui.inbox

import android.content.Context
import timber.log.Timber

/**
 * No-op routing: login navigation is only logged, and the offline bar follows the resource
 * default.
 */
object NullInboxRouting : InboxRouting {

    override fun goToLoginScreen(context: Context) {
        Timber.tag("MESSAGING_TAG").d("goToLoginScreen")
    }

    override fun shouldShowOfflineBar(context: Context) = super.shouldShowOfflineBar(context)
}
