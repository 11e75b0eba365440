/*
 * Exposes the notification opt-out view model as a function over its UI actions, passing each
 * action unchanged to onUiAction.
 */
package at.syrodor.user_profile.fragments

import at.syrodor.user_profile.viewmodels.NotificationOptOutUiAction
import at.syrodor.user_profile.viewmodels.NotificationOptOutViewModel

internal class NotificationOptOutUiActionHandler(
    private val receiver: NotificationOptOutViewModel,
) : (NotificationOptOutUiAction) -> Unit {

    override fun invoke(action: NotificationOptOutUiAction) {
        receiver.onUiAction(action)
    }
}
