package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.RegisterDeviceAgent
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.notifications.DeviceTokenProvider

/**
 * Starts messaging after a login: connects the real-time channel and, where a push service hands
 * out device tokens, registers the device's token for the user's message pushes.
 */
class RemoteInitialize(
    private val registerDeviceAgent: RegisterDeviceAgent,
    private val singleExecutor: SingleExecutor,
    private val deviceTokenProvider: DeviceTokenProvider?,
    private val connectToRtm: ConnectToRtm
) : InitializeMessaging {

    override fun login() {
        connectToRtm.connect()
        // Without a push service (no token provider) the device gets no message pushes.
        deviceTokenProvider?.let { provider ->
            singleExecutor.execute(provider.provideDeviceToken().flatMap { token ->
                registerDeviceAgent.registerDevice(token, DEVICE_TYPE)
            })
        }
    }

    companion object {
        /** The device type under which the messaging API keeps the device's push token. */
        const val DEVICE_TYPE = "android"
    }
}
