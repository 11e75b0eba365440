// Stand-in for the presence SDK's service layer (com.fenlelia.trust), which the registry doesn't serve:
// the status update (heartbeat) that tells the presence server the user is online, the repository that
// runs it, the server's answer and the SDK's logger.
package com.fenlelia.trust.profile.core.presence

import android.util.Log
import com.fenlelia.trust.common.core.util.logger.TrustLogger

interface PresenceService {
    /** Reports the user as present; [nextDelayMillis] gets when to report again. */
    fun updateStatus(userId: String, token: String, nextDelayMillis: (Long) -> Unit, failure: (Throwable) -> Unit)
}

/** The heartbeat's answer: how long until the next one. */
class HeartbeatResponse(val nextDelayMillis: Long)

class PresenceRepository(private val api: PresenceService) {
    fun updateStatus(userId: String, token: String, nextDelayMillis: (Long) -> Unit, failure: (Throwable) -> Unit) =
        api.updateStatus(userId, token, nextDelayMillis, failure)
}

/** Writes the presence SDK's messages to logcat. */
class PresenceLogger : TrustLogger.LogWorker {
    override fun isEnabled(level: TrustLogger.Level): Boolean = true

    override fun write(level: TrustLogger.Level, tag: String?, msg: String, extras: Map<String, String>?, th: Throwable?) {
        if (level == TrustLogger.Level.ERROR) Log.e(tag ?: "Presence", msg, th) else Log.i(tag ?: "Presence", msg, th)
    }
}
