package com.oblera.domain.messaging.ui.utils

/**
 * The images that the messaging screens take from the hosting app; the renderers are handed one
 * through the object locator.
 */
interface MessagingImageResourceProvider {

    /** Drawn while an inbox row's item image loads, or when the item has none. */
    val placeHolderAd: Int

    /** Drawn while an inbox row's partner avatar loads, or when the partner has none. */
    val placeHolderAvatar: Int

    /** The icon of a file in a received message. */
    val attachmentIn: Int

    /** The icon of a file in a sent message. */
    val attachmentOut: Int

    /** Drawn in a file's place when it could not be downloaded. */
    val userBlockedImage: Int
}
