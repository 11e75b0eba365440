/*
 * Emits an InternalWebViewEvent carrying the clicked item's title and URL on the view model's
 * events.
 */
package at.syrodor.user_profile.viewmodels

class InternalWebViewClickHandler(private val viewModel: NonLoggedInUserProfileViewModel) {

    suspend fun onInternalWebViewItemClick(title: String, url: String) {
        viewModel.events.emit(InternalWebViewEvent(title, url))
    }
}
