/*
 * Handles a Braze in-app message, with or without a MessageButton, by taking a link string from it
 * and passing the parsed deep link to the Koin-injected DeepLinkNavigator.
 */
package at.syrodor.notifications

import at.syrodor.deeplink_parser.DeepLinkParser

import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.listeners.a_2

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WhBrazeInAppMessageListener : a_2, KoinComponent {

    /**
     * Resolved lazily by Koin on first access, which only happens once both a link string and an
     * activity are available.
     */
    private val deepLinkNavigator: DeepLinkNavigator by inject()

    override fun e(inAppMessage: com.braze.models.inappmessage.a_2): Boolean {
        inAppMessage.J(false)
        BrazeInAppMessageManager.a_2.a().h(false)
        val activity = BrazeInAppMessageManager.a_2.a().b
        val str = inAppMessage.c0()?.toString()
        // Navigation is skipped when the message has no link or the manager holds no activity.
        if (str != null && activity != null) {
            deepLinkNavigator.navigate(activity, DeepLinkParser.parse(activity, str, true))
        }
        // Returns true whether or not navigation ran.
        return true
    }

    override fun h(
            inAppMessage: com.braze.models.inappmessage.a_2,
            button: MessageButton,
    ): Boolean {
        inAppMessage.J(false)
        BrazeInAppMessageManager.a_2.a().h(false)
        val activity = BrazeInAppMessageManager.a_2.a().b
        // Same flow as above, but the link comes from button.f instead of the message's c0().
        val str = button.f?.toString()
        if (str != null && activity != null) {
            deepLinkNavigator.navigate(activity, DeepLinkParser.parse(activity, str, true))
        }
        return true
    }
}
