/*
 * Base for tenant profile screens that keeps ad and partner identifiers as screen state and opens
 * a chat from them. openConversation removes this screen from the back stack at most once, tracked
 * by a state flag, and then passes a chat request to the injected chat service used as a
 * navigator.
 */
package at.syrodor.tenant_profile.screens

import ah.BaseScreen
import ah.NavigationFlow
import ah.ScreenFlow
import dh.StateProperty
import fb.ScreenAware
import il.ChatService
import jj.ChatRequest
import lh.ChatNavigator

abstract class TenantProfileBaseScreen(
    screenFlow: ScreenFlow,
) : BaseScreen(screenFlow), ScreenAware {

    private val chatService: ChatService by inject()

    var conversationId: String? by StateProperty<String?>(this, 1).apply { defaultValue = null }
    var adUuid: String? by StateProperty<String?>(this, 1).apply { defaultValue = null }
    var partnerUuid: String? by StateProperty<String?>(this, 1).apply { defaultValue = null }
    var isScreenInBackStack: Boolean by StateProperty<Boolean>(this, 1).apply { defaultValue = true }

    fun openConversation() {
        // Drop this screen from the back stack once, so returning from the chat skips it
        if (isScreenInBackStack) {
            val flow = screenFlow as NavigationFlow
            flow.backStack().removeLastFromSameStackAndHistory()
            isScreenInBackStack = false
        }
        (chatService as ChatNavigator).openChat(screenFlow, ChatRequest(adUuid.toString(), partnerUuid.toString()))
    }
}
