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
}
