/*
 * Iterates the events from bdsUM.stateChannel and shows a colored tracking toast with the message
 * and URL of each BdsEventPayload, ignoring every other event type.
 */
package at.syrodor.search_list

import at.syrodor.network_usecasemodels.bds.BdsEvent

private suspend fun LegacySearchListScreen.handleBdsEvents() {
    for (bdsEvent in bdsUM.stateChannel) {
        if (bdsEvent is BdsEvent.BdsEventPayload) {
            debugManager.value.showColoredToastForTracking(
                "5",
                "${bdsEvent.msg} ${bdsEvent.url}"
            )
        }
    }
}
