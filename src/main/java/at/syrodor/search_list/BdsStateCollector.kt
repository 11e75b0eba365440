package at.syrodor.search_list

import at.syrodor.network_usecasemodels.bds.BdsState

internal suspend fun SearchListScreen.collectBdsStates() {
    for (event in bdsUM.eventChannel) {
        when (
            val state = event as BdsState
        ) {
            is BdsState.ErrorMessage -> {
                // Only error messages are acted on, and they are only logged with message and url;
                // other states are ignored.
                debugSettings.value.logEvent(
                    "5",
                    "${state.msg} ${state.url}",
                )
            }
            else -> {}
        }
    }
}
