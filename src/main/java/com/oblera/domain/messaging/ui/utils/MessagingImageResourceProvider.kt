package com.oblera.domain.messaging.ui.utils

/**
 * The images that the messaging screens take from the hosting app; the renderers are handed one
 * through the object locator.
 */
interface MessagingImageResourceProvider
