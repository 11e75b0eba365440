package at.syrodor.search_list

import at.syrodor.debug_settings.DebugManager
import at.syrodor.network_usecasemodels.bds.BdsEvent
import org.koin.core.component.get

internal suspend fun SearchListScreen.collectBdsStates() {
    for (event in bdsUM.stateChannel) {
        when (
            val state = event
        ) {
            is BdsEvent.BdsEventPayload -> {
                // Only sent beacons are acted on, and they are only shown as a tracking debug
                // toast with message and url; other states are ignored.
                get<DebugManager>().showColoredToastForTracking(
                    "5",
                    "${state.msg} ${state.url}",
                )
            }
            else -> {}
        }
    }
}
