package unnamed

import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger

/** How much a reported issue matters; it picks the log level. */
enum class IssueSeverity {
    WARNING,
}

/** Logs an issue that is worth knowing about but doesn't stop the app. */
fun reportIssue(message: String, severity: IssueSeverity) {
    when (severity) {
        IssueSeverity.WARNING -> WhLogger.warn(LogCategory.APP, null, message)
    }
}
