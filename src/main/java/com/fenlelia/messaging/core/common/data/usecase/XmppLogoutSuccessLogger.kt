package com.fenlelia.messaging.core.common.data.usecase

import b60.a_2

/**
 * Logs the end of the RTM logout
 */
internal object XmppLogoutSuccessLogger : (Boolean) -> Unit {

    /**
     * The logout result flag is ignored; any completion is logged as success.
     */
    override fun invoke(loggedOut: Boolean) {
        val logger = a_2.a
        logger.j()
        logger.a("RTM Logged out")
    }
}
