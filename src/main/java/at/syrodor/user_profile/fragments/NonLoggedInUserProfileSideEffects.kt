/*
 * Collects view model side effects and calls the fragment's logged-in callback, if one is set, on
 * each LoggedInSignal.
 */
package at.syrodor.user_profile.fragments

import at.syrodor.user_profile.viewmodels.LoggedInSignal

internal suspend fun NonLoggedInUserProfileFragment.collectSideEffects() {
    viewModelLazy.value.sideEffects.collect {
        when (it) {
            LoggedInSignal -> loggedInCallback?.invoke()
        }
    }
}
