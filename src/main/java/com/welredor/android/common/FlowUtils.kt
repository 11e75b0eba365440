package com.welredor.android.common

import unnamed.Logger
import unnamed.logMessage

/**
 * Returns a suspending action that logs [header] and then each item of the list it is given.
 */
internal fun log(logger: Logger, header: String): suspend (List<Any?>) -> Unit = { items ->
    logger.logMessage { "$header:" }
    items.forEach {
        // The lambda defers building each message until the logger evaluates it.
        logger.logMessage { "-> $it" }
    }
}
