/*
 * Keeps a presence heartbeat loop running on a Handler. Each cycle fetches the auth state, sends a
 * status update, and reposts the runnable after the delay the server returned. An unauthenticated
 * user is retried after a fixed 30 s, while other failures are rescheduled using the back-off
 * policy.
 */
package com.fenlelia.trust.profile.core.presence

import android.os.Handler
import backoff.BackOff
import backoff.BackOffPolicy
import com.fenlelia.trust.common.core.config.AuthCallback
import com.fenlelia.trust.common.core.config.AuthState
import com.fenlelia.trust.common.core.config.AuthenticatedState
import com.fenlelia.trust.common.core.config.UnauthenticatedState
import com.fenlelia.trust.common.core.http.HttpException
import com.fenlelia.trust.common.core.util.logger.TrustLogger

internal class PresenceDelegate(
    private val repository: PresenceRepository,
    private val authCallback: AuthCallback,
    backOff: BackOffPolicy,
    private val logger: TrustLogger
) {

    companion object {
        private const val PRESENCE_HEARTBEAT_RETRY_MILLIS = 30000L
    }

    private val backOff: BackOff = backOff

    /**
     * Handler() with no Looper binds to the looper of the thread that constructs this object, so
     * every scheduled cycle runs on that thread.
     */
    private val handler = Handler()

    // Fetches the current auth state and starts a heartbeat with it
    private val runnable = Runnable {
        authCallback.requestAuthState(
            forceFresh = false,
            success = { doHeartbeat(it, true) },
            failure = { handleFailure(it, false) }
        )
    }

    fun doHeartbeat(state: AuthState, retryIfTokenExpired: Boolean) {
        when (state) {
            is UnauthenticatedState -> {
                logger.log("Cannot start heartbeat: user is unauthenticated, scheduling new in $PRESENCE_HEARTBEAT_RETRY_MILLIS ms")
                handler.postDelayed(
                    runnable,
                    PRESENCE_HEARTBEAT_RETRY_MILLIS
                )
            }
            is AuthenticatedState -> {
                logger.info("Starting heartbeat for user: ${state.userId}")

                // On success, the next beat is scheduled after the server's delay and the back-off
                // is reset, so a later failure starts again from the policy's first interval.
                repository.updateStatus(
                    userId = state.userId,
                    token = state.token,
                    nextDelayMillis = { delay ->
                        logger.info("Heartbeat successful, scheduling new in $delay ms")
                        handler.postDelayed(runnable, delay)
                        backOff.reset()
                    },
                    failure = { handleFailure(it, retryIfTokenExpired) }
                )
            }
        }
    }

    fun handleFailure(failure: Throwable, retryIfTokenExpired: Boolean) {
        // Only the first failure of a cycle may retry. The retry passes false, so a second 401 or
        // 403 falls through to back-off instead of looping on fresh tokens.
        if (retryIfTokenExpired && failure is HttpException && (failure.code == 401 || failure.code == 403)) {
            logger.log("Heartbeat failed: unauthorized, retrying...", e = failure)
            authCallback.requestAuthState(
                forceFresh = true,
                success = { doHeartbeat(it, false) },
                failure = { handleFailure(it, false) }
            )
            return
        }
        // Unauthorized errors with retry disabled also end up here, as do failures to obtain the
        // auth state.
        val delay = backOff.nextBackOffMillis()
        logger.log("Heartbeat failed, scheduling new in $delay ms (back off)", e = failure)
        handler.postDelayed(runnable, delay)
    }
}
