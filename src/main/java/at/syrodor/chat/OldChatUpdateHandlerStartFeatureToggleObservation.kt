/*
 * When the toggle value is true and participant data is present, dismisses the old handler's
 * notification and cancels and clears its update job; false does nothing.
 */
package at.syrodor.chat

internal class OldChatUpdateHandlerStartFeatureToggleObservation(
    val oldChatUpdateHandler: OldChatUpdateHandler
) {
    suspend operator fun invoke(it: Boolean) {
        if (it) {
            oldChatUpdateHandler.apply {
                if (oldChatParticipantData != null) {
                    dismissNotification()
                    updateJob?.cancel(null)
                    updateJob = null
                }
            }
        }
    }

}
