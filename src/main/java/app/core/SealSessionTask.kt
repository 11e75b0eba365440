/*
 * Seals the current session while holding the session manager's lock, then finishes the broadcast
 * receiver's pending result.
 */
package app.core

import android.content.BroadcastReceiver
import com.braze.support.BrazeLogger.Priority
import unnamed.LogUtil.log
import unnamed.TaskScope
import kotlin.concurrent.withLock

internal class SealSessionTask(
    private val sessionManager: SessionManager,
    private val pendingResult: BroadcastReceiver.PendingResult,
) {
    suspend operator fun invoke(coroutineScope: TaskScope) {
        sessionManager.sessionLock.withLock {
            try {
                sessionManager.sealCurrentSession()
            } catch (e: Exception) {
                // A sealing failure is published as a Throwable event. If publishing also throws,
                // that error is only logged, so neither exception escapes the lock block.
                try {
                    sessionManager.eventPublisher.publish(Throwable::class.java, e)
                } catch (logThrowableException: Exception) {
                    coroutineScope.log(Priority.E, logThrowableException) { sealSessionFailureMessage() }
                }
            }
        }
        // Runs after the lock is released, whether or not sealing succeeded.
        pendingResult.finish()
    }

    companion object {
        fun sealSessionFailureMessage(): String = "Failed to log throwable during seal session."
    }
}
