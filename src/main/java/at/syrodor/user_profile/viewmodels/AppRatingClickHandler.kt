/*
 * Forwards an app-rating click to the view model's events as AppRatingClickEvent.
 */
package at.syrodor.user_profile.viewmodels

class AppRatingClickHandler(private val viewModel: NonLoggedInUserProfileViewModel) {

    suspend fun onAppRatingClick() {
        viewModel.events.emit(AppRatingClickEvent)
    }
}
