package at.syrodor.whlog

/**
 * Runs the block and returns its result; an exception is logged and gives null.
 */
inline fun <T> safe(block: () -> T): T? =
    try {
        block()
    } catch (e: Exception) {
        WhLogger.error(LogCategory.APP, null, e, "Error while executing safe{} block")
        null
    }
