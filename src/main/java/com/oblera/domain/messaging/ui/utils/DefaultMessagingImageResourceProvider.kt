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
}
