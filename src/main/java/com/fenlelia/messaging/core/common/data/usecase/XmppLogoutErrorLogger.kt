package com.fenlelia.messaging.core.common.data.usecase

import b60.a_2

/**
 * Logs a failure of the RTM logout
 */
internal object XmppLogoutErrorLogger : (Throwable) -> Unit {

    /**
     * Logs the failure with its throwable; the error is not rethrown here.
     */
    override fun invoke(throwable: Throwable) {
        val logger = a_2.a
        logger.j()
        logger.f(throwable, "RTM ERROR logging out")
    }
}
