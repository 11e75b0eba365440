package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Where an unexpected state is reported; every caller reports to the default target. */
enum class ReporterTargets { DEFAULT }

/**
 * Reports a state that should not happen as a non-fatal: the message is recorded as an
 * IllegalStateException, and the app goes on.
 */
object UnexpectedStateReporter {
    @JvmStatic
    fun report(message: String, target: ReporterTargets = ReporterTargets.DEFAULT) {
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException(message))
    }
}
