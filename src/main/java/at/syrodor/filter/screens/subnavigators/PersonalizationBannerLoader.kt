package at.syrodor.filter.screens.subnavigators

import unnamed.PersonalizationTracking

internal suspend fun FilterNavigatorScreen.loadPersonalizationBanner() {
    // Any failure while checking login state counts as logged out, which sends the user to login.
    val isLoggedIn = try {
        userStateStore.isUserLoggedIn()
    } catch (e: Exception) {
        false
    }

    if (isLoggedIn) {
        tracker.trackClick(PersonalizationTracking.clickProperties(verticalId))
        launchSearchList()
    } else {
        // 10000 is the request code that onHostActivityResult waits for to resume after login.
        screenNavigator.startLogin(hostCallbacks, 10000, null)
    }
}
