package com.oblera.domain.messaging.ui.utils

/**
 * The image resources of the messaging screens as the messaging UI ships them (a host may hand in
 * its own through MessagingUiConfiguration).
 */
open class DefaultMessagingImageResourceProvider : MessagingImageResourceProvider
