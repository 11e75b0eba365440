/*
 * Shows or hides the profile icon in a FurbyBottomNavBar according to checks on the user detail
 * and settings stores. registerListener stores the bar and sets the icon once. After that, each
 * value emitted on redDotUpdates re-runs shouldShowRedDot and applies the result, collected on the
 * main dispatcher in a coroutine launched from analyticsClient. Until registerListener runs,
 * navBar is null and emissions change nothing.
 */
package at.syrodor.user_profile.profile.view

import android.view.View
import android.widget.ImageView
import at.syrodor.R
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import at.syrodor.stores.impl.UserProfileStoreImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import unnamed.AnalyticsClient
import unnamed.UserProfileRepository
import unnamed.setVisible

class ProfileRedDotIndicatorImpl(
    val userDetailsStore: UserProfileRepository,
    val settingsStore: UserProfileStoreImpl,
    analyticsClient: AnalyticsClient,
) {
    var navBar: FurbyBottomNavBar? = null

    init {
        analyticsClient.launch(Dispatchers.Main) {
            (userDetailsStore as UserDetailsInfoStoreImpl).redDotUpdates.collectLatest {
                val currentNavBar = navBar
                if (currentNavBar != null) {
                    val showRedDot = shouldShowRedDot()
                    currentNavBar.findViewById<ImageView>(R.id.profile_icon).setVisible(showRedDot, View.GONE)
                }
            }
            // The collected flow is a shared flow and is not expected to finish
            throw IllegalStateException("SharedFlow never completes, this call should never return.")
        }
    }

    /**
     * Calls onAllowed only when checkRedDotCounter returns true, passing whether the birth year is
     * missing; otherwise it does nothing.
     */
    final suspend fun executeWhenRedDotIsAllowed(onAllowed: (Boolean) -> Unit) {
        if (settingsStore.checkRedDotCounter()) {
            onAllowed((userDetailsStore as UserDetailsInfoStoreImpl).isBirthYearMissing())
        }
    }

    suspend fun registerListener(navBar: FurbyBottomNavBar) {
        this.navBar = navBar
        navBar.findViewById<ImageView>(R.id.profile_icon).setVisible(shouldShowRedDot(), View.GONE)
    }

    suspend fun shouldShowRedDot(): Boolean {
        // Either due check alone shows the dot; the birth-year case also needs checkRedDotCounter,
        // because && binds tighter than ||.
        return (userDetailsStore as UserDetailsInfoStoreImpl).isPeriodicDataReviewDue() || userDetailsStore.isDac7ReminderDue() || settingsStore.checkRedDotCounter() && userDetailsStore.isBirthYearMissing()
    }
}
