package at.syrodor.tracking

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Leaves each opened screen as a breadcrumb in the crash report and keeps the last one as a key.
 */
class CrashlyticsNavigationTracker : NavigationTracker {
    override fun trackScreen(screenName: String) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("Screen opened: $screenName")
        crashlytics.setCustomKey("last_screen", screenName)
    }
}
