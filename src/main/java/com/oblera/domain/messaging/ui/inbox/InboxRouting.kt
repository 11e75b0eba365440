/*
 * Routing callbacks the inbox needs, with a resource-driven default for showing the offline bar.
 */
package com.oblera.domain.messaging.ui.inbox

import android.content.Context
import com.oblera.domain.messaging.ui.R

interface InboxRouting {

    fun goToLoginScreen(context: Context)
    fun shouldShowOfflineBar(context: Context) = context.resources.getBoolean(R.bool.mc_show_offline_bar_in_inbox)

}
