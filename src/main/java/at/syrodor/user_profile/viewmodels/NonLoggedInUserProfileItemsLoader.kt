/*
 * Loads the article context links from the view model's repository and hands either the links or
 * the error's message to its state holder.
 */
package at.syrodor.user_profile.viewmodels

import result.ApiResultError
import result.ApiResultSuccess

class NonLoggedInUserProfileItemsLoader(private val viewModel: NonLoggedInUserProfileViewModel) {

    suspend fun load() {
        val resource = viewModel.userProfileRepository.loadArticleContextLinks()
        if (resource is ApiResultSuccess) {
            val links = resource.data
            viewModel.stateHolder.updateArticleContextLinks(links)
        }
        // A result that is neither success nor error changes no state.
        if (resource is ApiResultError) {
            val apiErrorResponse = resource.error
            viewModel.stateHolder.showErrorMessage(apiErrorResponse.errorMessage)
        }
    }
}
