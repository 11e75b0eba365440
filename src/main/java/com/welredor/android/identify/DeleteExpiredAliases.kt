/*
 * Asks the handler's DAO to delete expired aliases for the given time, then logs the returned
 * aliases as one comma-separated verbose message.
 */
package com.welredor.android.identify

internal class DeleteExpiredAliases(
    private val handler: AliasExpiryHandler
) : Function1<Long, Unit> {

    override fun invoke(time: Long) {
        val aliases = handler.dao.deleteExpiredAliases(time)
        handler.logger.v { "Aliases deleted due to expiry: ${aliases.joinToString { it }}" }
    }
}
