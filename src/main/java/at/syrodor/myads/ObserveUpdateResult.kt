/*
 * Handles each single-ad update outcome from updateUm.stateChannel. The initial state shows the
 * loader, and an error shows its message. A response clears navigation, refreshes the ad list and
 * may show a short toast.
 */
package at.syrodor.myads

import android.widget.Toast
import at.syrodor.myads.parcel.AdOutcome
import unnamed.AdOutcomeInitial

private suspend fun MyAdsScreen.observeUpdateResult() {
    for (result in updateUm.stateChannel) {

        when (result) {
            is AdOutcome.AdOutcomeResponse -> {
                clearNavigation()
                // reload the ad list after the change
                myAdsPagingFlowUm.pagingSource?.invalidate()
                val successMessage = result.response.successMessage
                // The toast appears only when the response carries a success message; when it is
                // null, the refresh happens without any notice.
                if (successMessage != null) {
                    Toast.makeText(
                        hostCallbacks,
                        successMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            is AdOutcome.AdOutcomeError -> showError(result.errorMessage)

            AdOutcomeInitial -> showLoader(null)

        }
    }
}
