/*
 * Routes notification opt-out events to the fragment. Item events go to the opt-out listener along
 * with their item, and back clicks go to the back callback. Search agent banner clicks push a user
 * alert list screen onto the host's screen flow.
 */
package at.syrodor.user_profile.fragments

import at.syrodor.useralerts.screen.list.UserAlertListScreen
import at.syrodor.user_profile.viewmodels.BackButtonClickEvent
import at.syrodor.user_profile.viewmodels.NotificationOptOutEvent
import at.syrodor.user_profile.viewmodels.NotificationOptOutItemEvent
import at.syrodor.user_profile.viewmodels.SearchAgentBannerClickEvent

import navigation.ScreenFlowHolder

import kotlinx.coroutines.flow.FlowCollector

internal class NotificationOptOutEventCollector(
    private val fragment: NotificationOptOutFragment,
) : FlowCollector<NotificationOptOutEvent> {
    override suspend fun emit(value: NotificationOptOutEvent) {
        when (value) {
            is NotificationOptOutItemEvent -> {
                fragment.optOutListener?.invoke(value.item)
            }

            BackButtonClickEvent -> {
                fragment.backCallback?.invoke()
            }

            SearchAgentBannerClickEvent -> {
                // Nothing happens when the fragment has no host. A host that is not a
                // ScreenFlowHolder makes the cast throw ClassCastException.
                fragment.screenFlowHost?.let { host ->
                    val flow = (host as ScreenFlowHolder).flow
                    // The new screen is built with the same flow it is pushed onto.
                    flow.goTo(UserAlertListScreen(flow))
                }
            }
        }
    }
}
