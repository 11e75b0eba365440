package com.oblera.domain.messaging.ui.utils

import com.oblera.domain.messaging.ui.R

/**
 * The image resources of the messaging screens as the messaging UI ships them (a host may hand in
 * its own through MessagingUiConfiguration).
 */
open class DefaultMessagingImageResourceProvider : MessagingImageResourceProvider {

    // The app's default thumbnail and profile placeholder.
    override val placeHolderAd: Int = R.drawable.thumbnail_default

    override val placeHolderAvatar: Int = R.drawable.ic_profile_placeholder

    override val attachmentIn: Int = R.drawable.mc_message_attachment_in

    override val attachmentOut: Int = R.drawable.mc_message_attachment_out

    override val userBlockedImage: Int = R.drawable.mc_message_attachment_error
}
