package at.syrodor.notifications

import android.content.BroadcastReceiver
import at.syrodor.whlog.LogCategory
import common.app.logging.ErrorReporter
import common.app.logging.LogWriter

public abstract class PushMessageReceivedReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Wraps the cause in a PushMessageException so the report and the log entry carry the same
         * exception and message.
         */
        fun logError(message: String?, cause: Throwable) {
            val exception = PushMessageException(message, cause)
            ErrorReporter.Instance.report(exception)
            LogWriter.Logger.error(LogCategory.PUSH, this, exception, "Could not process notification!")
        }
    }
}
