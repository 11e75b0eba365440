/*
 * Gives push broadcast receivers one shared way to report a notification that failed to process.
 */
package at.syrodor.notifications

import android.content.BroadcastReceiver
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics

public abstract class PushMessageReceivedReceiver : BroadcastReceiver() {
    companion object {
        fun reportError(from: String?, cause: Throwable) {
            // The sender, possibly null, is wrapped with the cause so both Crashlytics and the
            // PUSH log entry carry it.
            val exception = PushMessageException(from, cause)
            FirebaseCrashlytics.getInstance().recordException(exception)
            WhLogger.error(LogCategory.PUSH, this, exception, "Could not process notification!")
        }
    }
}
