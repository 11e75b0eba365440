package com.oblera.domain.messaging.ui.utils

import android.util.Patterns

/**
 * Tells whether a system message's link is a web url that can be shown.
 */
class UrlValidator {
    fun isValidUrl(url: String?): Boolean = !url.isNullOrBlank() && Patterns.WEB_URL.matcher(url).matches()
}
