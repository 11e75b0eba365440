/*
 * Consumes authentication states from userAlertAuthenticationStatusUM.stateChannel until the
 * channel closes. A loading state shows progress. Every other handled state hides progress first
 * and then opens the alert detail, opens login, or shows an error.
 */
package at.syrodor.search_list

import unnamed.AuthErrorState
import unnamed.AuthLoading
import unnamed.ElementRequest
import unnamed.OwnerHolder
import unnamed.showErrorMessage

internal suspend fun SearchListScreen.collectUserAlertStates() {
    for (event in userAlertAuthenticationStatusUM.stateChannel) {
        when (
            val state = event
        ) {
            is AuthLoading -> showProgress(null)
            is OwnerHolder -> {
                hideProgress()
                // With no alert, authentication only hides the progress and nothing opens.
                state.owner?.run {
                    // Opens the detail in the current screen flow, then tracks the alert page with
                    // the current search result, which may be null.
                    searchSuggestionsDelegate.openUserAlertDetail(screenFlow, this)
                    pulseTracker.trackUserAlertPage(searchListUM.getSearchResult())
                }
            }
            is ElementRequest -> {
                hideProgress()
                // Unlike the favorite flow, this login gets no extras bundle.
                searchSuggestionsDelegate.openLogin(activity, 512, null)
            }
            is AuthErrorState -> {
                hideProgress()
                showErrorMessage(state.error)
            }
        }
    }
}
