/*
 * On a banner click, checks login, treating errors as logged out. A logged-in user is tracked and
 * sent to the search list, and anyone else goes to login with request code 10000.
 */
package at.syrodor.filter.screens.subnavigators

import at.syrodor.models.tracking.piano.WhPianoProperty
import unnamed.PianoTrackingLists

internal suspend fun FilterNavigatorScreen.loadPersonalizationBanner() {
    val isLoggedIn = try {
        userStateStore.isUserLoggedIn()
    } catch (e: Exception) {
        false
    }

    if (isLoggedIn) {
        tracker.trackClick(PianoTrackingLists.personalizationOnboardingClick(verticalId) as List<WhPianoProperty>)
        launchSearchList()
    } else {
        screenNavigator.openLogin(hostCallbacks, 10000, null)
    }
}
