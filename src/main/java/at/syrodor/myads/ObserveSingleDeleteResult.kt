/*
 * Handles each single-delete status from singleDeleteUm.stateChannel. While in progress it shows
 * the loader. When done it clears navigation and refreshes the ad list without showing any
 * message. An error shows its message.
 */
package at.syrodor.myads

import at.syrodor.myads.parcel.ChangeStatus
import unnamed.ChangeStatusDone
import unnamed.ChangeStatusInProgress

private suspend fun MyAdsScreen.observeSingleDeleteResult() {
    for (result in singleDeleteUm.stateChannel) {
        when (result) {
            ChangeStatusInProgress -> showLoader(null)
            is ChangeStatusDone -> {
                clearNavigation()
                // reload the ad list after the change
                myAdsPagingFlowUm.pagingSource?.invalidate()
            }
            is ChangeStatus.ChangeStatusError -> showError(result.errorMessage)
        }
    }
}
