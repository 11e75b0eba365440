/*
 * Forwards an info item click to the view model's events as InfoItemClickEvent.
 */
package at.syrodor.user_profile.viewmodels

class InfoItemClickHandler(private val viewModel: NonLoggedInUserProfileViewModel) {

    suspend fun onInfoItemClick() {
        viewModel.events.emit(InfoItemClickEvent)
    }
}
