/*
 * Reads sold-reason states from soldReasonsUm's channel and mirrors the delete flow, but for a
 * single ad and with no fallback dialog.
 */
package at.syrodor.myads

import at.syrodor.myads.parcel.SoldReasonsState
import unnamed.ReasonsScreenModel
import unnamed.SoldReasonsLoading

internal suspend fun MyAdsScreen.collectSoldReasons() {
	for (data in soldReasonsUm.stateChannel) {
		when (data) {
			SoldReasonsLoading -> navigateToScreen(null)
			is SoldReasonsState.ChunkData -> {
				clearNavigation()
				val response = data.response
				// If soldReasons is null, navigation is still cleared and nothing else is shown.
				if (response.soldReasons != null) {
					val replyModel = ReasonsScreenModel(url = response.setAsSoldUrl,
						reasons = response.soldReasons,
						adIds = listOf(response.adId))
					actionNavigator.toSoldReasonSelectionFragment(host,
						replyModel)
				}
			}
			is SoldReasonsState.ChunkError -> showError(data.errorMessage)
		}
	}
}
