/*
 * Handles TTL expiry. It logs the TTL value, resets the connection manager's TTL timer and then
 * reconnects, passing false.
 */
package app.core

import unnamed.LogUtil.log

internal class TtlExpiryReconnectTask(
    private val connectionManager: ConnectionManager,
    private val ttlMillis: Long,
) {
    suspend operator fun invoke() {
        connectionManager.log { ttlExpiredMessage(ttlMillis) }
        connectionManager.ttlTimer.reset()
        connectionManager.reconnect(false)
    }

    companion object {
        fun ttlExpiredMessage(ttlMillis: Long): String = "TTL of $ttlMillis expired, reconnecting"
    }
}
