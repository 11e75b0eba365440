package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.notifications.UnregisterDeviceCallback

/**
 * Ends messaging for the user who logs out; the callback hears whether the device was unregistered.
 */
interface Logout {
    fun logout(reason: String?)

    fun logout(reason: String?, callback: UnregisterDeviceCallback?)
}
