package com.oblera.domain.messaging.notifications

/**
 * Hears that a logout's device unregistration has ended, and whether it succeeded.
 */
fun interface UnregisterDeviceCallback {
    fun onUnregisterFinish(success: Boolean)
}
