/*
 * Builds a ContactEvent.EnterName from the first and last name extras and sends it into the
 * screen's userNameEvents stream.
 */
package at.syrodor.ad_detail

import android.os.Bundle
import at.syrodor.ad_detail.contact.ContactEvent
import kotlinx.coroutines.CoroutineScope

internal class EnterNameAction(
    private val screen: AdvertDetailScreen,
    private val extra: Bundle?,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val selector = screen.conversationUseCaseModel
        // A null extra or a missing key gives an empty string, so EnterName always receives
        // non-null names, e.g. no extra at all yields EnterName("", "").
        val firstName = extra?.getString("EXTRA_INPUT_FIRST_NAME").orEmpty()
        val lastName = extra?.getString("EXTRA_INPUT_LAST_NAME").orEmpty()
        selector.userNameEvents.sendSuspending(ContactEvent.EnterName(firstName, lastName))
    }
}
