package at.syrodor.search_list

import at.syrodor.network_usecasemodels.useralert.UserAlertState

internal suspend fun SearchListScreen.collectUserAlertStates() {
    for (event in userAlertAuthenticationStatusUM.eventChannel) {
        when (
            val state = event as UserAlertState
        ) {
            is UserAlertState.Loading -> loadingView().setState(null)
            is UserAlertState.Authenticated -> {
                hideLoading()
                // With no alert, authentication only hides the loading view and nothing opens.
                state.alert?.run {
                    navigator().createOrEditSearchAgentDialog(screenInfo, this)
                    trackingHelper().trackUserAlertPage(searchResultViewModel().currentEntity())
                }
            }
            is UserAlertState.NotAuthenticated -> {
                hideLoading()
                // Request code 512 lets the login result be matched to the user alert flow.
                navigator().startLoginForResult(activity, 512, null)
            }
            is UserAlertState.Failed -> {
                // Failure resets the loading view instead of merely hiding it, before the message
                // is shown.
                resetLoading()
                AppToast.show(this, state.message)
            }
        }
    }
}
