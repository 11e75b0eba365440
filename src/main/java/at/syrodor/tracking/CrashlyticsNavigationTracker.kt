package at.syrodor.tracking

import app.core.tracking.page.PageTracker
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Leaves each opened screen as a breadcrumb in the crash report and keeps the last one as a key.
 * The screens that track their page by its name (PageTracker) are tracked the same way.
 */
class CrashlyticsNavigationTracker : NavigationTracker, PageTracker {
    override fun trackScreen(screenName: String) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("Screen opened: $screenName")
        crashlytics.setCustomKey("last_screen", screenName)
    }

    override fun trackPage(page: String) = trackScreen(page)
}
