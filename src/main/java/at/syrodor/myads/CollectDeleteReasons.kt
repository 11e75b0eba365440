/*
 * Reads delete-reason states from deleteReasonsUm's channel and reacts to each one: it shows
 * loading, opens reason selection, falls back to a delete dialog, or shows an error.
 */
package at.syrodor.myads

import at.syrodor.myads.parcel.DeleteReasonsState
import unnamed.DeleteReasonsLoading
import unnamed.ReasonsScreenModel

internal suspend fun MyAdsScreen.collectDeleteReasons() {
	// Iterating a channel suspends between elements and returns only once the channel is closed.
	for (data in deleteReasonsUm.stateChannel) {
		when (data) {
			DeleteReasonsLoading -> navigateToScreen(null)
			is DeleteReasonsState.ReplyData -> {
				clearNavigation()
				val response = data.response
				if (response.deleteReasons != null) {
					// The model keeps bulkDelete and all adIds, so selection handles multi-ad
					// deletes.
					val replyModel = ReasonsScreenModel(response.bulkDelete,
						response.deleteUrl,
						response.deleteReasons,
						response.adIds)
					actionNavigator.toDeleteReasonSelectionFragment(host, replyModel)
				}
				else {
					// No reasons to choose from: ask for a plain delete confirmation
					showDeleteDialog(response.adIds, response.deleteUrl)
				}
			}
			is DeleteReasonsState.ReplyError -> showError(data.errorMessage)
		}
	}
}
