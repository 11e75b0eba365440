package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.BlockAgent
import com.oblera.domain.messaging.CounterAgent
import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.MessagingObjectLocator
import com.oblera.domain.messaging.RegisterDeviceAgent
import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.attachment.download.FileManager
import com.oblera.domain.messaging.notifications.DeviceTokenProvider
import com.oblera.domain.messaging.notifications.UnregisterDeviceCallback
import com.oblera.domain.messaging.repositories.source.message.DatabaseDataSource

/**
 * Ends messaging for the user who logs out (the counterpart of RemoteInitialize): where a push
 * service hands out device tokens, the device's token is unregistered for that user; the real-time
 * channel is disconnected, and every part that holds the session's state forgets it. The callback
 * hears whether the device was unregistered (true when there was no token to unregister).
 */
class RemoteLogout(
    private val registerDeviceAgent: RegisterDeviceAgent,
    private val deviceTokenProvider: DeviceTokenProvider?,
    private val connectToRtm: ConnectToRtm,
    private val singleExecutor: SingleExecutor,
    private val observableExecutor: ObservableExecutor,
    private val messagingObjectLocator: MessagingObjectLocator,
    private val blockAgent: BlockAgent,
    private val messagingAgent: MessagingAgent,
    private val counterAgent: CounterAgent,
    private val fileManager: FileManager,
    private val databaseDataSource: DatabaseDataSource,
    private val registerToRtmEvents: RegisterToRtmEvents
) : Logout {

    override fun logout(reason: String?) {
        logout(reason, null)
    }

    /**
     * The reason is the id of the user who logs out (FcmListenerService passes the stored user's
     * uuid): the unregistration names that user.
     */
    override fun logout(reason: String?, callback: UnregisterDeviceCallback?) {
        val provider = deviceTokenProvider
        if (provider == null) {
            callback?.onUnregisterFinish(true)
        } else {
            singleExecutor.execute(
                SingleExecutor.paramBuilderK(
                    provider.provideDeviceToken().flatMap { token ->
                        registerDeviceAgent.unregisterDevice(reason, token, RemoteInitialize.DEVICE_TYPE)
                    },
                    { unregistered -> callback?.onUnregisterFinish(unregistered) },
                    { callback?.onUnregisterFinish(false) }
                )
            )
        }
        observableExecutor.execute(connectToRtm.disconnect())
        listOf(registerToRtmEvents, blockAgent, messagingAgent, counterAgent, fileManager, databaseDataSource, messagingObjectLocator)
            .forEach { it.closeSession() }
    }
}
