/*
 * Logs that the DDR delay elapsed, then asks the connection manager to reconnect, passing false.
 */
package app.core

import unnamed.LogUtil.log

internal class DdrReconnectTask(
    private val connectionManager: ConnectionManager,
) {
    suspend operator fun invoke() {
        connectionManager.log { "DDR delay elapsed, reconnecting" }
        connectionManager.reconnect(false)
    }
}
