/*
 * Sends CancelEvent into the screen's userNameEvents stream, which EnterNameAction also feeds with
 * ContactEvent.EnterName.
 */
package at.syrodor.ad_detail

import at.syrodor.ad_detail.contact.CancelEvent
import kotlinx.coroutines.CoroutineScope

internal class CancelContactAction(
    private val screen: AdvertDetailScreen,
) {
    suspend fun invoke(scope: CoroutineScope) {
        screen.conversationUseCaseModel.userNameEvents.sendSuspending(CancelEvent)
    }
}
