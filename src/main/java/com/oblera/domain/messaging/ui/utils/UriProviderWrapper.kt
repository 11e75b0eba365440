/*
 * Puts Uri.parse behind an open method that a subclass can override.
 */
package com.oblera.domain.messaging.ui.utils

import android.net.Uri

/**
 * Parses uri texts.
 */
open class UriProviderWrapper {
    open fun parse(uriString: String): Uri = Uri.parse(uriString)

    companion object {
        // Lets Java callers write UriProviderWrapper.create() without naming Companion.
        @JvmStatic
        fun create() = UriProviderWrapper()
    }
}
