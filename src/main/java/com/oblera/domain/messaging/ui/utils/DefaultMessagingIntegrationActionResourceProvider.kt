package com.oblera.domain.messaging.ui.utils

import android.view.ViewGroup
import com.oblera.domain.messaging.ui.R

/**
 * Integration action buttons look like the links of system messages, whatever their style, at the
 * height their text needs.
 */
open class DefaultMessagingIntegrationActionResourceProvider : MessagingIntegrationActionResourceProvider {
    override fun getBackgroundDrawable(type: String?): Int = R.drawable.mc_conversation_system_message_link_background

    override fun getStyle(type: String?): Int = R.style.mcConversationSystemMessageLink

    override fun getHeight(type: String?): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
