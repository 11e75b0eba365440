/*
 * Closes each session holder in list order, then reports success to an optional callback and logs
 * it. The holders can be passed directly or built from five collaborators, each of which must be a
 * CloseSession.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.BlockAgent
import com.oblera.domain.messaging.CounterAgent
import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.MessagingObjectLocator
import com.oblera.domain.messaging.attachment.download.FileManager
import com.oblera.domain.messaging.notifications.UnregisterDeviceCallback
import timber.log.Timber

open class LocalLogout(val closeSessionList: List<CloseSession>) : Logout {

    /**
     * The fixed list order means the block agent is closed first and the messaging object locator
     * last.
     */
    constructor(
        blockAgent: BlockAgent,
        messagingAgent: MessagingAgent,
        counterAgent: CounterAgent,
        fileManager: FileManager,
        messagingObjectLocator: MessagingObjectLocator,
    ) : this(
        listOf(
            blockAgent,
            messagingAgent,
            counterAgent,
            fileManager,
            messagingObjectLocator
        )
    )

    override fun logout(reason: String?) {
        logout(reason, null)
    }

    override fun logout(reason: String?, callback: UnregisterDeviceCallback?) {
        // If any closeSession throws, later holders stay open and the callback and log are
        // skipped.
        for (closeSession in closeSessionList) {
            closeSession.closeSession()
        }
        if (callback != null) {
            callback.onUnregisterFinish(true)
        }
        Timber.tag("MESSAGING_TAG").d("Device has been unregistered")
    }
}
