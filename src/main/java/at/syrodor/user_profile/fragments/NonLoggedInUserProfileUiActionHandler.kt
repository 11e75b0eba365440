package at.syrodor.user_profile.fragments

import at.syrodor.user_profile.viewmodels.NonLoggedInUserProfileUiAction
import at.syrodor.user_profile.viewmodels.NonLoggedInUserProfileViewModel

/**
 * Forwards every UI action unchanged to the view model, so the handler can be passed wherever a
 * plain function is expected.
 */
internal class NonLoggedInUserProfileUiActionHandler(
    private val receiver: NonLoggedInUserProfileViewModel,
) : (NonLoggedInUserProfileUiAction) -> Unit {

    override fun invoke(action: NonLoggedInUserProfileUiAction) {
        receiver.onUiAction(action)
    }
}
