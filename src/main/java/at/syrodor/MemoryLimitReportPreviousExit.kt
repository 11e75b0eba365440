/*
 * On API 37 and above, reads this package's historical exit reasons and turns each matching memory
 * limiter exit newer than the stored timestamp into a logged MemoryLimitKill. Crash report keys
 * describing the exit are set before each log and cleared once all are logged. The newest reported
 * timestamp is then saved, so later runs skip those exits. Failures other than cancellation are
 * logged rather than thrown.
 */
package at.syrodor

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import at.syrodor.convenience.datastore.getLong
import at.syrodor.convenience.datastore.setLong
import kotlinx.coroutines.CancellationException
import unnamed.AppComponents
import unnamed.CrashReporting
import unnamed.CrashlyticsProvider
import unnamed.ExitReasonsProvider
import unnamed.LambdaDispatcher

// Reports memory limiter kills that happened after the last reported one and remembers the newest timestamp.
private suspend fun AppComponents.reportPreviousExit() {
    try {
        // Below API level 37 nothing is read or stored.
        if (Build.VERSION.SDK_INT < 37) {
            return
        }

        // If the service is missing or not an ActivityManager, the function returns without
        // reporting.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return
        val historicalExitReasons = ExitReasonsProvider.getHistoricalExitReasonsForProcess(
            activityManager,
            context.packageName,
        )
        // The default 0L means that on the first run every matching exit counts as new.
        val lastReportedKillTimestamp = getLong(
            store,
            "PREF_MEMORY_KILL_TIMESTAMP_LAST_REPORTED",
            0L,
            LambdaDispatcher(10),
        )
        // The timestamp check is strict: with 1000 stored, an exit at 1500 qualifies but one at
        // exactly 1000 does not. The reason must be REASON_OTHER and the description must contain
        // the AnonSwap marker; a null description never matches.
        val reports = historicalExitReasons
            .filter { exitInfo ->
                exitInfo.timestamp > lastReportedKillTimestamp &&
                        exitInfo.reason == ApplicationExitInfo.REASON_OTHER &&
                        exitInfo.description?.contains("MemoryLimiter:AnonSwap") == true
            }
        if (reports.isEmpty()) {
            return
        }

        if (CrashReporting.isEnabled) {
            CrashlyticsProvider.getInstance().core.setCustomKey(
                "previous_session_exit_reason",
                "MemoryLimiter:AnonSwap",
            )
        }

        // The details key is overwritten for each exit, so every logged exception carries the
        // details of its own kill.
        reports.forEach {
            val exceptionDetails =
                "description=${it.description.orEmpty()} " +
                        "(pss=${it.pss}KB rss=${it.rss}KB timestamp=${it.timestamp} importance=${it.importance})"
            if (CrashReporting.isEnabled) {
                CrashlyticsProvider.getInstance().core.setCustomKey(
                    "memory_limit_kill_details", exceptionDetails
                )
            }
            CrashReporting.reporter.logException(MemoryLimitReporter.MemoryLimitKill())
        }
        // Both keys are blanked after the loop so reports logged later in the session do not carry
        // them.
        if (CrashReporting.isEnabled) {
            CrashlyticsProvider.getInstance().core.setCustomKey(
                "previous_session_exit_reason", ""
            )
        }
        if (CrashReporting.isEnabled) {
            CrashlyticsProvider.getInstance().core.setCustomKey(
                "memory_limit_kill_details", ""
            )
        }

        // reports is non-empty here; e.g. kills at 1500 and 1800 store 1800.
        val lastKillTimestamp = reports
            .maxOf { it.timestamp }
        setLong(
            store,
            "PREF_MEMORY_KILL_TIMESTAMP_LAST_REPORTED",
            lastKillTimestamp,
        )
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still propagates past the Throwable handler below.
        throw e
    } catch (e: Throwable) {
        // Any other failure, including one from reading or writing the store, is logged and leaves
        // the stored timestamp unchanged.
        CrashReporting.reporter.logException(e)
    }
}
