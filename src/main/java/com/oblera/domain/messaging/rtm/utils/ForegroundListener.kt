package com.oblera.domain.messaging.rtm.utils

/**
 * Told when the app goes to the foreground or to the background.
 */
interface ForegroundListener {
    fun foreground()

    fun background()
}
