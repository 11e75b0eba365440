package unnamed

import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger

/** How much a reported issue matters; it picks the log level. */
enum class IssueSeverity {
    WARNING,
}

/**
 * Runs [block] and returns its value, or null when it throws; the exception is logged, not passed
 * on.
 */
inline fun <T> safe(block: () -> T): T? =
    try {
        block()
    } catch (e: Exception) {
        WhLogger.logException(e)
        null
    }

/** Logs an issue that is worth knowing about but doesn't stop the app. */
fun reportIssue(message: String, severity: IssueSeverity) {
    when (severity) {
        IssueSeverity.WARNING -> WhLogger.warn(LogCategory.APP, null, message)
    }
}
