/*
 * Logs any throwable passed in through the handler's logger, attaching it to a fixed alias-expiry
 * message.
 */
package com.welredor.android.identify

internal class ExpiryErrorLogger(
    private val handler: AliasExpiryHandler
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        handler.logger.log(error) { "Error while handling alias expiry" }
    }
}
