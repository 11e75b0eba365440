package com.oblera.domain.messaging.ui.utils

import android.view.ViewGroup
import com.oblera.domain.messaging.ui.R

/**
 * Integration provider buttons look like the links of system messages, whatever their style, at
 * the height their content needs.
 */
open class DefaultMessagingIntegrationProviderResourceProvider : MessagingIntegrationProviderResourceProvider {
    override fun getBackgroundDrawable(style: String?): Int = R.drawable.mc_conversation_system_message_link_background

    override fun getStyle(style: String?): Int = R.style.mcConversationSystemMessageLink

    override fun getHeight(style: String?): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
