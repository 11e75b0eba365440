/*
 * Maps a system message subType to the drawables, styles and color used to draw it. Every method
 * ignores subType and returns one fixed resource, so all subtypes look the same unless a subclass
 * overrides a method.
 */
package com.oblera.domain.messaging.ui.utils

import com.oblera.domain.messaging.ui.R

/**
 * Base implementation of [MessagingSystemMessageResourceProvider].
 */
open class DefaultMessagingSystemMessageResourceProvider : MessagingSystemMessageResourceProvider {

    /**
     * The return types are inferred as the Int resource ids from R.
     */
    override fun getLinearLayoutBackgroundDrawable(subType: String) =
        R.drawable.mc_conversation_system_message_background

    override fun getLinkBackgroundDrawable(subType: String) =
        R.drawable.mc_conversation_system_message_link_background

    override fun getHeaderStyle(subType: String) = R.style.mcConversationSystemMessageHeader

    override fun getSubTextStyle(subType: String) = R.style.mcConversationSystemMessageSubText

    override fun getTextStyle(subType: String) = R.style.mcConversationSystemMessageText

    override fun getImageColor(subType: String) = R.color.mc_system_message_image_color

    override fun getLinkStyle(subType: String) = R.style.mcConversationSystemMessageLink
}
