/*
 * Reports memory limiter kills from earlier runs of this app to crash reporting on API 37 and
 * above. It reads the process exit history from ActivityManager, keeps AnonSwap exits newer than
 * the timestamp saved in the DataStore, logs one MemoryLimitKill per exit, and then stores the
 * newest timestamp. Crashlytics keys are set around the logging only when crash reporting is
 * enabled.
 */
package at.syrodor

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.convenience.datastore.getLong
import at.syrodor.convenience.datastore.setLong
import at.syrodor.whlog.WhLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException

class MemoryLimitReporter(
    private val context: Context,
    private val store: DataStore<Preferences>,
) {

    /**
     * Marker exception logged once per detected kill; its message defaults to a fixed text.
     */
    internal class MemoryLimitKill(
        message: String = "Android 17 MemoryLimiter kill detected",
    ) : Exception(message)

    // Reports memory limiter kills that happened after the last reported one and remembers the newest timestamp.
    suspend fun reportPreviousExit() {
        try {
            if (Build.VERSION.SDK_INT < 37) {
                return
            }

            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                ?: return
            // A pid of 0 and a max count of 0 request all recorded exits for the package.
            val historicalExitReasons = activityManager.getHistoricalProcessExitReasons(context.packageName, 0, 0)
            // Falls back to 0L when nothing is stored, so on first use every matching exit is
            // reported.
            val lastReportedKillTimestamp = store.getLong(
                "PREF_MEMORY_KILL_TIMESTAMP_LAST_REPORTED",
                0L,
            ) {}
            // Requires timestamp strictly above the stored one, REASON_OTHER, and a non-null
            // description containing the AnonSwap marker; e.g. stored 2000 keeps an exit at 2500
            // but drops one at 2000.
            val reports = historicalExitReasons
                .filter { exitInfo ->
                    exitInfo.timestamp > lastReportedKillTimestamp &&
                            exitInfo.reason == ApplicationExitInfo.REASON_OTHER &&
                            exitInfo.description?.contains("MemoryLimiter:AnonSwap") == true
                }
            if (reports.isEmpty()) {
                return
            }

            // The reason key is set only when at least one kill passed the filter.
            if (WhLogger.isCrashReportingEnabled) {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "previous_session_exit_reason",
                    "MemoryLimiter:AnonSwap",
                )
            }

            reports.forEach {
                val exceptionDetails =
                    "description=${it.description.orEmpty()} " +
                            "(pss=${it.pss}KB rss=${it.rss}KB timestamp=${it.timestamp} importance=${it.importance})"
                // Each exit overwrites the details key before its exception is logged, pairing the
                // two.
                if (WhLogger.isCrashReportingEnabled) {
                    FirebaseCrashlytics.getInstance().setCustomKey(
                        "memory_limit_kill_details", exceptionDetails
                    )
                }
                WhLogger.logException(MemoryLimitKill())
            }
            // Both keys are cleared afterwards so later crash reports in this session are not
            // tagged with them.
            if (WhLogger.isCrashReportingEnabled) {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "previous_session_exit_reason", ""
                )
            }
            if (WhLogger.isCrashReportingEnabled) {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "memory_limit_kill_details", ""
                )
            }

            // reports cannot be empty here; e.g. kills at 2500 and 3100 save 3100.
            val lastKillTimestamp = reports
                .maxOf { it.timestamp }
            store.setLong(
                "PREF_MEMORY_KILL_TIMESTAMP_LAST_REPORTED",
                lastKillTimestamp,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than swallowed by the Throwable handler.
            throw e
        } catch (e: Throwable) {
            // Other errors are logged, and the saved timestamp then stays as it was.
            WhLogger.logException(e)
        }
    }
}
