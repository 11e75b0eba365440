/*
 * Wraps the view model as a function over its Action type, and each call forwards the action
 * unchanged to performAction.
 */
package at.syrodor.user_profile.fragments

import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileViewModel

internal class NonLoggedInUserProfileUiActionHandler(
    private val receiver: NonLoggedInUserProfileViewModel,
) : (NonLoggedInUserProfileViewModel.Action) -> Unit {

    override fun invoke(action: NonLoggedInUserProfileViewModel.Action) {
        receiver.performAction(action)
    }
}
